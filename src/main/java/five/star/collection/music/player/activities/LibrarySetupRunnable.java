/*
 * Builds the home screen once saved data has been loaded, working on the static model fields of
 * HomeActivity and on the activity held by the LoadLibraryTask. It replaces any missing model with
 * an empty default and tints the bars and tab icons with the theme color. It then copies saved
 * equalizer values into static fields and fills the now-playing card from the queue. Finally it
 * wires the recents, playlists and local-track lists to horizontal RecyclerViews. It touches
 * views, so it runs on the UI thread, and it relies on loadSavedData having run first.
 */
package five.star.collection.music.player.activities;

import android.content.res.ColorStateList;
import android.os.Build;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import five.star.collection.music.player.R;
import five.star.collection.music.player.cards.MixedCardAdapter;
import five.star.collection.music.player.cards.PlaylistCardAdapter;
import five.star.collection.music.player.cards.SongCardAdapter;
import five.star.collection.music.player.models.AllPlaylists;
import five.star.collection.music.player.models.EqualizerSettings;
import five.star.collection.music.player.models.Favourites;
import five.star.collection.music.player.models.ListItem;
import five.star.collection.music.player.models.Playlist;
import five.star.collection.music.player.models.Queue;
import five.star.collection.music.player.models.RecentlyPlayed;
import five.star.collection.music.player.models.SavedData;
import five.star.collection.music.player.models.Settings;
import five.star.collection.music.player.utils.ColorUtils;
import ui.recycler.animation.adapters.AnimatedAdapterWrapper;

class LibrarySetupRunnable implements Runnable {
    /**
     * Used only to reach the activity; every view and adapter field written below lives on
     * loadTask.homeActivity.
     */
    final LoadLibraryTask loadTask;

    LibrarySetupRunnable(LoadLibraryTask loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public void run() {
            /*
             * LOAD GENERAL SETTINGS
			 */
        if (HomeActivity.settings == null) {
            //DEFAULT SETTINGS
            HomeActivity.settings = new Settings();
        }
        // Both colors are copied into static fields first, and the bar backgrounds and status bar
        // below read the copied themeColor.
        HomeActivity.themeColor = HomeActivity.settings.getThemeColor();
        HomeActivity.secondaryColor = HomeActivity.settings.getSecondaryColor();
        loadTask.homeActivity.navigationView.setItemIconTintList(ColorStateList.valueOf(HomeActivity.themeColor));
        HomeActivity.appBar.setBackgroundColor(HomeActivity.themeColor);
        loadTask.homeActivity.tabBar.setBackgroundColor(HomeActivity.themeColor);
        // SRC_ATOP paints the theme color only over the icon's opaque pixels, so each icon keeps
        // its shape and takes the new color.
        loadTask.homeActivity.recentsIcon.getDrawable().setColorFilter(HomeActivity.settings.getThemeColor(), android.graphics.PorterDuff.Mode.SRC_ATOP);
        loadTask.homeActivity.localIcon.getDrawable().setColorFilter(HomeActivity.settings.getThemeColor(), android.graphics.PorterDuff.Mode.SRC_ATOP);
        loadTask.homeActivity.playlistIcon.getDrawable().setColorFilter(HomeActivity.settings.getThemeColor(), android.graphics.PorterDuff.Mode.SRC_ATOP);
        loadTask.homeActivity.favouriteIcon.getDrawable().setColorFilter(HomeActivity.settings.getThemeColor(), android.graphics.PorterDuff.Mode.SRC_ATOP);

        // Any exception here is only printed, so a failure while coloring the status bar does not
        // stop the lists from being set up.
        try {
            // for lollipop devices, set the color of the status bar
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = loadTask.homeActivity.getWindow();
                // The translucent-status flag must be cleared and the draws-system-bar-backgrounds
                // flag set, or setStatusBarColor has no visible effect.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ColorUtils
                        .getDarkerColor(HomeActivity.themeColor));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //      LOAD ALL PLAYLISTS
        if (HomeActivity.allPlaylists == null) {
            // Each model gets an empty default when nothing was loaded, so the code below can call
            // getPlaylists() and getItems() without null checks.
            HomeActivity.allPlaylists = new AllPlaylists();
        }
        if (HomeActivity.currentPlaylist == null) {
            HomeActivity.currentPlaylist = new Playlist(null, null);
        }

        //         LOAD QUEUE
        if (HomeActivity.queue == null) {
            HomeActivity.queue = new Queue();
        }
        //FAVOURITE TRACKS
        if (HomeActivity.favouriteTracks == null) {
            HomeActivity.favouriteTracks = new Favourites();
        }
        //RECENT TRACKS
        if (HomeActivity.recentlyPlayed == null) {
            HomeActivity.recentlyPlayed = new RecentlyPlayed();
        }
        if (HomeActivity.savedData == null) {
            HomeActivity.savedData = new SavedData();
        }
        //         LOAD EQUALIZER
        if (HomeActivity.equalizer == null) {
            // A fresh equalizer is marked enabled but not loaded, and the preset and strength
            // fields keep their current values. A saved one copies its enabled flag, preset, bass,
            // virtualizer and reverb values and is marked loaded.
            HomeActivity.equalizer = new EqualizerSettings();
            HomeActivity.equalizerEnabled = true;
            HomeActivity.equalizerLoaded = false;
        } else {
            HomeActivity.equalizerEnabled = HomeActivity.equalizer.isEnabled();
            HomeActivity.equalizerLoaded = true;
            HomeActivity.equalizerPreset = HomeActivity.equalizer.getPresetPosition();
            HomeActivity.bassStrength = HomeActivity.equalizer.getBassStrength();
            HomeActivity.virtualizerStrength = HomeActivity.equalizer.getVirtualizerStrength();
            HomeActivity.reverbPreset = HomeActivity.equalizer.getReverbPreset();


        }
        //PRELOAD NOW PLAYING CARD DATA
        loadTask.homeActivity.preloadNowPlaying();

        //LOAD THE NOW PLAYING CARD
        if (HomeActivity.queue != null && HomeActivity.queue.getItems().size() != 0) {
            // The card shows the item at queueCurrentIndex, so that index has to lie between 0 and
            // the queue size minus one; for a three-item queue it must be 0, 1 or 2.
            ListItem listItem = HomeActivity.queue.getItems()
                    .get(HomeActivity.queueCurrentIndex);
            // Local items take artwork from the song's file path and the title from the song.
            // Streamed items use the track's artwork URL and title.
            if (listItem.isLocal()) {
                // LOAD LOCAL ARTWORK IN NOW PLAYING CARD
                loadTask.homeActivity.imageLoader.loadImage(listItem.getSong().getPath(), loadTask.homeActivity.nowPlayingArt);
                loadTask.homeActivity.nowPlayingTitle.setText(listItem.getSong().getTitle());
            } else {
                // LOAD STREAM ARTWORK IN NOW PLAYING CARD
                loadTask.homeActivity.imageLoader.loadImage(listItem.getTrack().getArtworkUrl(), loadTask.homeActivity.nowPlayingArt);
                loadTask.homeActivity.nowPlayingTitle.setText(listItem.getTrack().getTitle());
            }
        } else {
            // NO SONG IN QUEUE, EMPTY
            loadTask.homeActivity.nowPlayingCard.setVisibility(View.GONE);
        }
        // take at most the ten latest recently played items
        int index = 0;
        // The bound works out to min(10, size): with 25 recent items indexes 0 to 9 are copied,
        // with 4 items indexes 0 to 3. Items are appended after anything already in recentItems.
        while (index < Math.min(10, HomeActivity.recentlyPlayed.getItems().size())) {
            HomeActivity.recentItems.add(HomeActivity.recentlyPlayed.getItems().get(index));
            index++;
        }

        // The recents adapter is built over the capped recentItems list, not over the full
        // recentlyPlayed history.
        loadTask.homeActivity.recentsAdapter = new MixedCardAdapter(
                HomeActivity.recentItems, loadTask.homeActivity);

        //Load adapters for Recents
        // A recycler view is used instead of a ListView for
        // recents
        loadTask.homeActivity.recentsRecycler = (RecyclerView) loadTask.homeActivity.findViewById(R.id.recentsMusicList_home);
        // Nested scrolling is turned off so this list does not pass its scroll on to an enclosing
        // scrolling parent.
        loadTask.homeActivity.recentsRecycler.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                loadTask.homeActivity, LinearLayoutManager.HORIZONTAL,
                false);
        loadTask.homeActivity.recentsRecycler.setLayoutManager(layoutManager);
        loadTask.homeActivity.recentsRecycler.setItemAnimator(new DefaultItemAnimator());

        // wrap the adapter before handing it to the recycler.
        AnimatedAdapterWrapper animatedAdapter = new AnimatedAdapterWrapper(
                loadTask.homeActivity.recentsAdapter);
        animatedAdapter.setFirstOnly(false);
        // The recycler gets the animated wrapper, while the activity field keeps the plain adapter
        // it wraps.
        loadTask.homeActivity.recentsRecycler.setAdapter(animatedAdapter);
        // Each list gets its own touch listener, built from this runnable and the recycler it is
        // attached to.
        loadTask.homeActivity.recentsRecycler.addOnItemTouchListener(new RecentsRecyclerListener(
                this, loadTask.homeActivity.recentsRecycler));

        loadTask.homeActivity.playlistsAdapter = new PlaylistCardAdapter(
                HomeActivity.allPlaylists.getPlaylists(), loadTask.homeActivity);

        //Load adapters for Playlists
        loadTask.homeActivity.playlistsRecycler = (RecyclerView) loadTask.homeActivity.findViewById(R.id.playlist_home);
        loadTask.homeActivity.playlistsRecycler.setNestedScrollingEnabled(false);
        // Each RecyclerView needs a new LayoutManager, because one instance cannot be attached to
        // two recyclers and reusing the earlier object would throw.
        layoutManager = new LinearLayoutManager(
                loadTask.homeActivity, LinearLayoutManager.HORIZONTAL,
                false);
        loadTask.homeActivity.playlistsRecycler.setLayoutManager(layoutManager);
        loadTask.homeActivity.playlistsRecycler.setItemAnimator(new DefaultItemAnimator());

        // wrap the adapter before handing it to the recycler.
        animatedAdapter = new AnimatedAdapterWrapper(
                loadTask.homeActivity.playlistsAdapter);
        animatedAdapter.setFirstOnly(false);
        loadTask.homeActivity.playlistsRecycler
                .setAdapter(animatedAdapter);
        loadTask.homeActivity.playlistsRecycler
                .addOnItemTouchListener(new PlaylistRecyclerListener(
                        this, loadTask.homeActivity.playlistsRecycler));

        loadTask.homeActivity.localAdapter = new SongCardAdapter(
                HomeActivity.localTracks, loadTask.homeActivity);

        //Load adapters for Local music
        loadTask.homeActivity.localRecycler = (RecyclerView) loadTask.homeActivity.findViewById(R.id.localMusicList_home);
        // Unlike the other two lists, nested scrolling is left at its default here.
        LinearLayoutManager localLayoutManager = new LinearLayoutManager(
                loadTask.homeActivity, LinearLayoutManager.HORIZONTAL,
                false);
        loadTask.homeActivity.localRecycler.setLayoutManager(localLayoutManager);
        loadTask.homeActivity.localRecycler.setItemAnimator(new DefaultItemAnimator());

        // wrap the adapter before handing it to the recycler.
        animatedAdapter = new AnimatedAdapterWrapper(
                loadTask.homeActivity.localAdapter);
        animatedAdapter.setFirstOnly(false);
        loadTask.homeActivity.localRecycler
                .setAdapter(animatedAdapter);
        loadTask.homeActivity.localRecycler
                .addOnItemTouchListener(new LocalRecyclerListener(
                        this, loadTask.homeActivity.localRecycler));

        loadTask.homeActivity.playerContainer = loadTask.homeActivity.findViewById(R.id.player_frag_container);

        // An empty list hides its recycler with GONE, so the recycler takes no space, and shows
        // the empty view. A non-empty one hides the empty view with INVISIBLE, which still keeps
        // its space in the layout.
        if (HomeActivity.localTracks.size() == 0) {
            loadTask.homeActivity.localRecycler.setVisibility(View.GONE);
            loadTask.homeActivity.localEmptyView.setVisibility(View.VISIBLE);

        } else {
            // not empty so set recycler visible
            // and empty view invisible
            loadTask.homeActivity.localRecycler.setVisibility(View.VISIBLE);
            loadTask.homeActivity.localEmptyView.setVisibility(View.INVISIBLE);
        }
        // This tests the full recentlyPlayed history, not the capped recentItems list.
        if (HomeActivity.recentlyPlayed.getItems().size() == 0) {
            // Recently Played is empty
            loadTask.homeActivity.recentsRecycler.setVisibility(View.GONE);
            loadTask.homeActivity.recentsEmptyView.setVisibility(View.VISIBLE);

        } else {
            // not empty so set recycler visible
            // and empty view invisible
            loadTask.homeActivity.recentsRecycler.setVisibility(View.VISIBLE);
            loadTask.homeActivity.recentsEmptyView.setVisibility(View.INVISIBLE);
        }

        // ALL playlists

        if (HomeActivity.allPlaylists.getPlaylists().size() == 0) {
            loadTask.homeActivity.playlistsRecycler.setVisibility(View.GONE);
            loadTask.homeActivity.playlistsEmptyView.setVisibility(View.VISIBLE);

        } else {
            // not empty so set recycler visible
            // and empty view invisible
            loadTask.homeActivity.playlistsRecycler.setVisibility(View.VISIBLE);
            loadTask.homeActivity.playlistsEmptyView.setVisibility(View.INVISIBLE);
        }
    }
}
