/*
 * Acts as the app's hub. onCreate wires the views, the banner ad, the call-state listener and the
 * player service binding, then LoadLibraryTask fills the static library state from prefs and the
 * media store. That state sits in public static fields, so fragments, adapters and tasks reach it
 * directly, and queue with queueCurrentIndex decides which item is current. Callbacks from the
 * queue, recents, playlist, album, settings and player screens arrive here and mostly edit the
 * queue or lists, then save them through background Save*Tasks that write JSON via Prefs. Screens
 * swap in fragment_container on the back stack, while the player's container shows or hides with
 * playbackStopped.
 */
package five.star.collection.music.player.activities;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.format.DateUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;

import five.star.collection.music.player.MitUtils.AdsGridServiceUtils.TrendingAppActivity;
import five.star.collection.music.player.R;
import five.star.collection.music.player.adapters.lists.PlaylistAdapter;
import five.star.collection.music.player.cards.MixedCardAdapter;
import five.star.collection.music.player.cards.PlaylistCardAdapter;
import five.star.collection.music.player.cards.SongCardAdapter;
import five.star.collection.music.player.fragments.NewPlaylistFragment.NewPlaylistFragment;
import five.star.collection.music.player.fragments.NewPlaylistFragment.PlaylistActionListener;
import five.star.collection.music.player.fragments.PlayerFragment.PlayerFragment;
import five.star.collection.music.player.fragments.PlayerFragment.PlayerListener;
import five.star.collection.music.player.fragments.QueueFragment.QueueActionListener;
import five.star.collection.music.player.fragments.QueueFragment.QueueFragment;
import five.star.collection.music.player.fragments.RecentsFragment.RecentsActionListener;
import five.star.collection.music.player.fragments.RecentsFragment.RecentsFragment;
import five.star.collection.music.player.fragments.SettingsFragment.SettingsFragment;
import five.star.collection.music.player.fragments.SettingsFragment.ThemeListener;
import five.star.collection.music.player.fragments.ViewAlbumFragment.AlbumActions;
import five.star.collection.music.player.fragments.ViewAlbumFragment.ViewAlbumFragment;
import five.star.collection.music.player.images.ImageLoader;
import five.star.collection.music.player.models.AllPlaylists;
import five.star.collection.music.player.models.EqualizerSettings;
import five.star.collection.music.player.models.Favourites;
import five.star.collection.music.player.models.ListItem;
import five.star.collection.music.player.models.Playlist;
import five.star.collection.music.player.models.Queue;
import five.star.collection.music.player.models.RecentlyPlayed;
import five.star.collection.music.player.models.RemoteTrack;
import five.star.collection.music.player.models.SavedData;
import five.star.collection.music.player.models.Settings;
import five.star.collection.music.player.models.Song;
import five.star.collection.music.player.notificationManager.MediaPlayerService;
import five.star.collection.music.player.utils.DimensionUtils;

/**
 * Home screen: the recents, playlists and songs rows, the tabs and the now-playing card. It hosts
 * the player and every other screen, and keeps the library's state, saved as JSON in prefs.
 */
public class HomeActivity extends AppCompatActivity implements QueueActionListener, RecentsActionListener,
        PlaylistActionListener, ThemeListener, AlbumActions, PlayerListener, View.OnClickListener,
        NavigationView.OnNavigationItemSelectedListener {

    /**
     * The play order; onTrackPrepared treats queue.getItems().get(queueCurrentIndex) as the
     * current item. Loaded from prefs in loadSavedData and written back by SaveQueueTask.
     */
    public static Queue queue;
    /**
     * Copy of the queue taken when shuffle turns on, so disableShuffle can restore the order. It
     * is null after loading, clearing, onQueueAll and onPlayAll.
     */
    public static Queue originalQueue;
    /**
     * Position of the current item in queue; shuffle moves it to 0, and a missing saved value
     * loads as 0.
     */
    public static int queueCurrentIndex;
    /**
     * Every device song flagged as music, in title order, as read by loadSavedData.
     */
    public static List<Song> allSongs = new ArrayList<>();
    /**
     * A separate list with the same songs, so changing one list leaves the other alone; the local
     * tab shows this one.
     */
    public static List<Song> localTracks = new ArrayList<>();
    /**
     * Songs picked on the new-playlist screen; onSavePlaylist saves a copy, and askPlaylistName
     * clears the list only after the playlist is saved.
     */
    public static List<Song> selectedSongs = new ArrayList<>();
    public static RecentlyPlayed recentlyPlayed;
    /**
     * The newest recents, at most ten, shown in the home row; onTrackPrepared rebuilds it from
     * recentlyPlayed.
     */
    public static List<ListItem> recentItems = new ArrayList<>();
    public static Favourites favouriteTracks;
    public static AllPlaylists allPlaylists;
    public static Playlist currentPlaylist;
    public static Playlist currentAlbum;
    public static Settings settings;
    public static SavedData savedData;
    public static EqualizerSettings equalizer;
    public static boolean equalizerEnabled, equalizerLoaded;
    public static int equalizerPreset;
    public static short bassStrength, virtualizerStrength, reverbPreset;
    public static int themeColor, secondaryColor;
    public static Prefs prefs;
    public static Gson gson = new Gson();
    public static boolean savingQueue, savingRecents, savingFavourites, savingPlaylists, savingSettings,
            savingEqualizer;
    /**
     * True while no player shows. fitAbovePlayer reads it to drop the bottom room; showPlayer
     * clears it and onStopClick sets it.
     */
    public static boolean playbackStopped = true;
    public static boolean playerRequested;
    public static Song selectedSong;
    public static RemoteTrack selectedTrack;
    public static boolean selectedIsLocal;
    /**
     * When true, showPlayer leaves the current track alone. playQueueItem clears it to force
     * prepareTrack, and showPlayer sets it again afterwards.
     */
    public static boolean resumePlayback;
    public static View appBar;
    public static View playerLayout;
    /**
     * Screen density read in onCreate; it stays 1 until then.
     */
    public static float densityScale = 1;
    public static MediaSessionCompat mediaSession;
    public static NotificationManager notificationManager;

    NavigationView navigationView;
    DrawerLayout drawerLayout;
    View tabBar;
    public ImageView recentsIcon, localIcon, playlistIcon, favouriteIcon;
    public ColorTarget colorTarget = new ColorTarget();
    ImageLoader imageLoader;
    View nowPlayingCard;
    ImageView nowPlayingArt;
    TextView nowPlayingTitle;
    Dialog loadingDialog, sleepDialog;
    RecyclerView recentsRecycler, playlistsRecycler, localRecycler;
    public MixedCardAdapter recentsAdapter;
    PlaylistCardAdapter playlistsAdapter;
    SongCardAdapter localAdapter;
    View recentsEmptyView, playlistsEmptyView, localEmptyView;
    public View playerContainer;
    public PlayerFragment playerFragment;
    public MediaPlayerService playerService;
    /**
     * Decides whether onDestroy unbinds and whether showPlayer hands a new PlayerFragment to
     * playerService.
     */
    public boolean serviceBound;
    HomeServiceConnection serviceConnection;
    CallStateListener callStateListener;
    boolean resumeAfterCall, dialogShown;
    SleepTimerCallback timerTask;
    /**
     * Playback flags shared with the player; changeTrack reads trackChanging, replayRequested,
     * repeatOne and repeatAll to choose the next index.
     */
    public boolean isPlaying, isBusy, trackChanging, replayRequested, resumePending, repeatOne, repeatAll, shuffleOn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // The static lists outlive any single activity instance in the process, so each start
        // begins them empty.
        recentItems = new ArrayList<>();
        selectedSongs = new ArrayList<>();
        playbackStopped = true;
        densityScale = getResources().getDisplayMetrics().density;
        // Must exist before LoadLibraryTask runs, because read() goes through prefs.
        prefs = new Prefs(this);
        imageLoader = new ImageLoader(this);
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        appBar = findViewById(R.id.app_bar);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        navigationView = (NavigationView) findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(this);
        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(this);
        tabBar = findViewById(R.id.tab_bar);
        recentsIcon = (ImageView) findViewById(R.id.tab_recent);
        localIcon = (ImageView) findViewById(R.id.tab_local);
        playlistIcon = (ImageView) findViewById(R.id.tab_playlist);
        favouriteIcon = (ImageView) findViewById(R.id.tab_favourite);
        recentsIcon.setOnClickListener(new RecentTabClickListener(this));
        localIcon.setOnClickListener(new LocalTabClickListener(this));
        favouriteIcon.setOnClickListener(new FavouriteTabClickListener(this));
        nowPlayingCard = findViewById(R.id.now_playing_card);
        nowPlayingArt = (ImageView) findViewById(R.id.now_playing_art);
        nowPlayingTitle = (TextView) findViewById(R.id.now_playing_title);
        nowPlayingCard.setOnClickListener(new NowPlayingClickListener(this));
        recentsEmptyView = findViewById(R.id.recents_empty);
        playlistsEmptyView = findViewById(R.id.playlists_empty);
        localEmptyView = findViewById(R.id.local_empty);
        findViewById(R.id.new_playlist_btn).setOnClickListener(this);

        AdView adView = (AdView) findViewById(R.id.ad_view);
        adView.setAdListener(new HomeAdListener(this));
        adView.loadAd(new AdRequest.Builder().build());

        // Listens to call state for the whole life of the activity; onDestroy unregisters the same
        // listener with LISTEN_NONE.
        callStateListener = new CallStateListener(this);
        ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE))
                .listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        serviceConnection = new HomeServiceConnection(this);
        // BIND_AUTO_CREATE creates the service if it is not running; the connection object
        // receives the bound service.
        bindService(new Intent(this, MediaPlayerService.class), serviceConnection, Context.BIND_AUTO_CREATE);

        // The next launch skips the splash delay.
        ThemePreferences.putBoolean("pref_first_open_splash", true, this);

        // A non-cancelable dialog covers the home screen while LoadLibraryTask runs loadSavedData
        // away from the main thread.
        loadingDialog = new AlertDialog.Builder(this).setMessage("Loading your music…").setCancelable(false).show();
        new LoadLibraryTask(this).execute();
    }

    @Override
    protected void onDestroy() {
        ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE))
                .listen(callStateListener, PhoneStateListener.LISTEN_NONE);
        // Unbind only when bound, since unbinding a connection that is not bound throws
        // IllegalArgumentException; the flag is reset after unbinding.
        if (serviceBound) {
            unbindService(serviceConnection);
            serviceBound = false;
        }
        super.onDestroy();
    }

    /**
     * Reads what the Save*Tasks wrote and the device's songs. Runs on LoadLibraryTask's thread.
     */
    public void loadSavedData() {
        // read returns null for a key that was never saved, so on a first launch any of these
        // models can be null.
        settings = read("settings", Settings.class);
        allPlaylists = read("allPlaylists", AllPlaylists.class);
        queue = read("queue", Queue.class);
        // Boxed Integer so that a missing key gives null, which maps to index 0.
        Integer index = read("queueCurrentIndex", Integer.class);
        queueCurrentIndex = index == null ? 0 : index;
        // The shuffle snapshot is not saved, so a restored queue starts with shuffle off.
        originalQueue = null;
        favouriteTracks = read("favouriteTracks", Favourites.class);
        recentlyPlayed = read("recentlyPlayed", RecentlyPlayed.class);
        equalizer = read("equalizer", EqualizerSettings.class);

        List<Song> songs = new ArrayList<>();
        String[] columns = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DURATION};
        // Only rows flagged as music, sorted by title; the order of columns must match the indexes
        // 0 to 5 used below.
        Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns,
                MediaStore.Audio.Media.IS_MUSIC + " != 0", null, MediaStore.Audio.Media.TITLE);
        // query may return null, in which case both song lists end up empty.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                songs.add(new Song(cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.getString(3),
                        cursor.getString(4), cursor.getLong(5)));
            }
            cursor.close();
        }
        allSongs = songs;
        localTracks = new ArrayList<>(songs);
    }

    /**
     * Fetches the JSON string stored under key and parses it into type with Gson; a missing key
     * returns null without calling Gson.
     */
    private static <T> T read(String key, Class<T> type) {
        String json = prefs.getString(key);
        return json == null ? null : gson.fromJson(json, type);
    }

    /**
     * Shows the now-playing card with the default art; LibrarySetupRunnable then fills or hides it.
     */
    void preloadNowPlaying() {
        nowPlayingCard.setVisibility(View.VISIBLE);
        nowPlayingArt.setImageResource(R.drawable.ic_defaultmusic);
    }

    /**
     * Maps the tab names to screens, and any other string does nothing. "local" and "favourite"
     * wrap their songs in a new Playlist and show it through openAlbum.
     */
    public void openSection(String section) {
        if ("recent".equals(section)) {
            showScreen(new RecentsFragment());
        } else if ("local".equals(section)) {
            openAlbum(new Playlist("Songs", localTracks));
        } else if ("favourite".equals(section)) {
            openAlbum(new Playlist("Favourites", favouriteTracks.getSongs()));
        }
    }

    /**
     * currentAlbum is the shared slot for the album screen's playlist; onPlayAll later reads it to
     * fill the queue.
     */
    void openAlbum(Playlist album) {
        currentAlbum = album;
        showScreen(new ViewAlbumFragment());
    }

    /**
     * Collapses the full player first so the new screen can be seen. addToBackStack lets Back
     * return to the previous screen or to home.
     */
    void showScreen(Fragment fragment) {
        if (playerFragment != null) {
            playerFragment.setExpanded(false);
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment)
                .addToBackStack(null).commit();
    }

    /**
     * The screen shown over the home rows, or null at home.
     */
    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Override
    public void onBackPressed() {
        // Back first collapses an expanded player; only when the player is collapsed or absent
        // does Back pop the screen stack or leave.
        if (playerFragment != null && playerFragment.isExpanded()) {
            playerFragment.setExpanded(false);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Shows the player; unless resumePlayback is set, it plays the queue's current item.
     */
    public void showPlayer() {
        playbackStopped = false;
        playerContainer.setVisibility(View.VISIBLE);
        fitOpenScreen();
        // On first show the fragment is only added, with commitNow so it is attached before the
        // lines below use it. prepareTrack is called here only on an existing fragment, and only
        // when playQueueItem has asked for a fresh track.
        if (playerFragment == null) {
            playerFragment = new PlayerFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.player_frag_container, playerFragment).commitNow();
            // Only a bound service is given the new fragment; without a binding, playerService is
            // not touched.
            if (serviceBound) {
                playerService.playerFragment = playerFragment;
            }
        } else if (!resumePlayback) {
            playerFragment.prepareTrack();
        }
        // Set after the check, so later showPlayer calls, for example from onRecentItemQueued,
        // resume instead of restarting unless playQueueItem cleared it first.
        resumePlayback = true;
        // playerRequested asks for the expanded player once; it is cleared so the next show stays
        // collapsed.
        if (playerRequested) {
            playerFragment.setExpanded(true);
            playerRequested = false;
        }
    }

    /**
     * Example: position 3 sets queueCurrentIndex to 3 and clears resumePlayback, so showPlayer
     * calls prepareTrack on an existing player.
     */
    void playQueueItem(int position) {
        queueCurrentIndex = position;
        resumePlayback = false;
        showPlayer();
    }

    public void togglePlayback() {
        if (playerFragment != null) {
            playerFragment.togglePlayback();
        }
    }

    /**
     * Moves on after a finished track or a tap on next, by the repeat rules, or replays.
     */
    @Override
    public void changeTrack() {
        // A replay request only clears its flag and prepares the same index again. A track change
        // advances unless repeatOne is on and the track completed. Example: with a 5-item queue at
        // index 4, repeatAll off refreshes the play state and returns without preparing, while
        // repeatAll on wraps to index 0. With neither flag set, the same index is prepared.
        if (replayRequested) {
            replayRequested = false;
        } else if (trackChanging) {
            trackChanging = false;
            if (!(repeatOne && PlayerFragment.trackCompleted)) {
                if (queueCurrentIndex < queue.getItems().size() - 1) {
                    queueCurrentIndex++;
                } else if (repeatAll) {
                    queueCurrentIndex = 0;
                } else {
                    playerFragment.refreshPlayState();
                    return;
                }
            }
        }
        playerFragment.prepareTrack();
    }

    @Override
    public void playPrevious() {
        queueCurrentIndex--;
        playerFragment.prepareTrack();
    }

    @Override
    public void enableShuffle() {
        // Takes a snapshot of the order first, then keeps the current item at the front. Example:
        // [A,B,C,D] at index 2 removes C, shuffles [A,B,D] into, say, [D,A,B], and gives [C,D,A,B]
        // with index 0.
        List<ListItem> items = queue.getItems();
        originalQueue = new Queue(new ArrayList<>(items));
        ListItem current = items.remove(queueCurrentIndex);
        Collections.shuffle(items);
        items.add(0, current);
        queueCurrentIndex = 0;
        saveQueue();
    }

    @Override
    public void disableShuffle() {
        // There is nothing to restore unless shuffle was turned on since the last load, clear or
        // replace.
        if (originalQueue == null) {
            return;
        }
        List<ListItem> items = queue.getItems();
        ListItem current = items.get(queueCurrentIndex);
        // Items in the queue that are not in the snapshot were added during shuffle, so they go
        // after the restored order; removeAll matches by ListItem.equals.
        List<ListItem> added = new ArrayList<>(items);
        added.removeAll(originalQueue.getItems());
        items.clear();
        items.addAll(originalQueue.getItems());
        items.addAll(added);
        // indexOf gives -1 when the current item is gone; max turns that into 0.
        queueCurrentIndex = Math.max(items.indexOf(current), 0);
        originalQueue = null;
        saveQueue();
    }

    /**
     * A prepared track goes to the front of the recents and onto the now-playing card.
     */
    @Override
    public void onTrackPrepared() {
        // Clears the busy flag as soon as the player reports the track ready.
        isBusy = false;
        ListItem item = queue.getItems().get(queueCurrentIndex);
        List<ListItem> recents = recentlyPlayed.getItems();
        // Walks backwards so that removing an entry does not skip the next one. Every earlier copy
        // of the item, as sameItem judges, is dropped before it goes to the front, so recents
        // never hold it twice.
        for (int i = recents.size() - 1; i >= 0; i--) {
            if (sameItem(recents.get(i), item)) {
                recents.remove(i);
            }
        }
        recents.add(0, item);
        recentItems.clear();
        // The home row shows at most 10 items: with 14 recents it takes subList(0, 10), and with 3
        // it takes all 3.
        recentItems.addAll(recents.subList(0, Math.min(10, recents.size())));
        recentsAdapter.notifyDataSetChanged();
        recentsRecycler.setVisibility(View.VISIBLE);
        recentsEmptyView.setVisibility(View.INVISIBLE);
        nowPlayingCard.setVisibility(View.VISIBLE);
        nowPlayingTitle.setText(item.isLocal() ? item.getSong().getTitle() : item.getTrack().getTitle());
        // Local songs load art from their file path, remote tracks from their artwork URL.
        imageLoader.loadImage(item.isLocal() ? item.getSong().getPath() : item.getTrack().getArtworkUrl(), nowPlayingArt);
        refreshQueueScreen();
        // An open recents screen redraws too, so it shows the new order.
        if (getCurrentFragment() instanceof RecentsFragment) {
            ((RecentsFragment) getCurrentFragment()).adapter.notifyDataSetChanged();
        }
    }

    /**
     * Local songs match by file path and remote tracks by title; a local item and a remote item
     * never match.
     */
    static boolean sameItem(ListItem a, ListItem b) {
        if (a.isLocal() && b.isLocal()) {
            return a.getSong().getPath().equals(b.getSong().getPath());
        }
        return !a.isLocal() && !b.isLocal() && a.getTrack().getTitle().equals(b.getTrack().getTitle());
    }

    /**
     * The queue button of the player opens the queue screen.
     */
    @Override
    public void onQueueClick() {
        showScreen(new QueueFragment());
    }

    /**
     * A tap on the player's bar opens or closes the full player.
     */
    @Override
    public void onPlayerBarClick() {
        playerFragment.setExpanded(!playerFragment.isExpanded());
    }

    /**
     * Stops playback and hides the player.
     */
    @Override
    public void onStopClick() {
        // Pauses only a player that is playing; the media player object itself is kept.
        if (PlayerFragment.mediaPlayer != null && PlayerFragment.mediaPlayer.isPlaying()) {
            PlayerFragment.mediaPlayer.pause();
        }
        isPlaying = false;
        playbackStopped = true;
        playerFragment.setExpanded(false);
        playerContainer.setVisibility(View.GONE);
        // Removes the service's playback notification together with the hidden player, then frees
        // the open screen's bottom room.
        notificationManager.cancel(MediaPlayerService.NOTIFICATION_ID);
        fitOpenScreen();
    }

    /**
     * A screen's bottom_margin_layout keeps its content above the player bar: 65 dp while the
     * player shows, none when playback is stopped.
     */
    public static void fitAbovePlayer(View bottomMargin) {
        // Changing LayoutParams.height alone does not re-measure the view, so requestLayout
        // follows.
        bottomMargin.getLayoutParams().height = playbackStopped ? 0 : DimensionUtils.dpToPx(65, bottomMargin.getContext());
        bottomMargin.requestLayout();
    }

    /**
     * The open screen's bottom room follows the player bar as it shows or hides.
     */
    void fitOpenScreen() {
        // A home with no open screen, or a screen without bottom_margin_layout, is left as it is.
        View screen = getCurrentFragment() == null ? null : getCurrentFragment().getView();
        if (screen != null && screen.findViewById(R.id.bottom_margin_layout) != null) {
            fitAbovePlayer(screen.findViewById(R.id.bottom_margin_layout));
        }
    }

    @Override
    public void openSettings() {
        showScreen(new SettingsFragment());
    }

    /**
     * Lists the playlists; the one picked gets the item's song.
     */
    @Override
    public void addToPlaylist(ListItem item) {
        // Only local songs can go into playlists; a remote item returns before any dialog is
        // built.
        if (!item.isLocal()) {
            return;
        }
        final Song song = item.getSong();
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_playlists);
        ListView list = (ListView) dialog.findViewById(R.id.playlists_list);
        list.setAdapter(new PlaylistAdapter(allPlaylists.getPlaylists(), this));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes allPlaylists directly, so PlaylistAdapter has to list the
                // playlists in the same order. The change is saved and the dialog closes.
                allPlaylists.getPlaylists().get(position).getSongs().add(song);
                savePlaylists();
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.playlists_cancel).setOnClickListener(new DialogDismissListener(this, dialog));
        // dialogShown records that a dialog is open; the sleep timer dialog sets it the same way.
        dialogShown = true;
        dialog.show();
    }

    public void playNow(ListItem item) {
        // Inserts the item right after the current one, or at 0 in an empty queue, and plays it,
        // so the rest of the queue still follows. Example: at index 2 in a queue of 5, the item
        // goes to position 3.
        int position = queue.getItems().isEmpty() ? 0 : queueCurrentIndex + 1;
        queue.getItems().add(position, item);
        playQueueItem(position);
    }

    public void addToQueue(ListItem item) {
        // Appends to the end, saves the queue, and refreshes the player's covers.
        queue.getItems().add(item);
        saveQueue();
        onQueueChanged();
    }

    public void addToFavourites(ListItem item) {
        if (!item.isLocal()) {
            return;
        }
        // A song whose file path is already among the favourites is ignored; remote items never
        // become favourites.
        for (Song song : favouriteTracks.getSongs()) {
            if (song.getPath().equals(item.getSong().getPath())) {
                return;
            }
        }
        favouriteTracks.getSongs().add(item.getSong());
        new SaveFavouritesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * The player's covers follow the queue.
     */
    public void onQueueChanged() {
        if (playerFragment != null) {
            playerFragment.queueAdapter.refreshQueue();
        }
    }

    void refreshQueueScreen() {
        if (getCurrentFragment() instanceof QueueFragment) {
            ((QueueFragment) getCurrentFragment()).refreshQueue();
        }
    }

    /**
     * Swiping the cover pager to another item plays it.
     */
    public void onCenterItemChanged(int position) {
        playQueueItem(position);
    }

    @Override
    public void onSaveQueue() {
        // Only local songs go into the saved playlist; remote items in the queue are left out.
        List<Song> songs = new ArrayList<>();
        for (ListItem item : queue.getItems()) {
            if (item.isLocal()) {
                songs.add(item.getSong());
            }
        }
        askPlaylistName(songs, false);
    }

    @Override
    public void onClearQueue() {
        // Clears the order, the shuffle snapshot and the index together. An existing player is
        // stopped and hidden through onStopClick before the card goes away.
        queue.getItems().clear();
        originalQueue = null;
        queueCurrentIndex = 0;
        if (playerFragment != null) {
            onStopClick();
        }
        nowPlayingCard.setVisibility(View.GONE);
        saveQueue();
        refreshQueueScreen();
    }

    @Override
    public void onItemSelected(int position) {
        playQueueItem(position);
    }

    @Override
    public void onAddToQueue() {
        // Appends every recent item, local or remote, to the end of the queue; items already in
        // the queue stay as well.
        queue.getItems().addAll(recentlyPlayed.getItems());
        saveQueue();
        onQueueChanged();
        Toast.makeText(this, "Added to queue", Toast.LENGTH_SHORT).show();
    }

    /**
     * RecentsItemClickListener has put the item in the queue at queueCurrentIndex: play it.
     */
    @Override
    public void onRecentItemQueued(boolean isLocal) {
        showPlayer();
    }

    @Override
    public void onItemPlayed(int position) {
        playQueueItem(position);
    }

    @Override
    public void onSavePlaylist() {
        // An empty selection never opens the name dialog.
        if (selectedSongs.isEmpty()) {
            Toast.makeText(this, "Select songs first", Toast.LENGTH_SHORT).show();
            return;
        }
        // Passes a copy because askPlaylistName clears selectedSongs after saving, which would
        // otherwise empty the list given to the new playlist.
        askPlaylistName(new ArrayList<>(selectedSongs), true);
    }

    @Override
    public void onClearSelection() {
        selectedSongs.clear();
    }

    /**
     * Asks for a name and saves the songs as a new playlist; leaveScreen goes back afterwards.
     */
    void askPlaylistName(final List<Song> songs, final boolean leaveScreen) {
        final EditText nameEdit = new EditText(this);
        nameEdit.setHint("Playlist name");
        new AlertDialog.Builder(this).setTitle("Save as playlist").setView(nameEdit)
                .setPositiveButton("Save", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Blank names get a numbered default: with 3 playlists, the new one is
                        // named Playlist 4.
                        String name = nameEdit.getText().toString().trim();
                        if (name.isEmpty()) {
                            name = "Playlist " + (allPlaylists.getPlaylists().size() + 1);
                        }
                        allPlaylists.getPlaylists().add(new Playlist(name, songs));
                        savePlaylists();
                        // From the new-playlist screen, the selection is cleared and onBackPressed
                        // leaves the screen, or first collapses an expanded player.
                        if (leaveScreen) {
                            selectedSongs.clear();
                            onBackPressed();
                        }
                    }
                }).setNegativeButton("Cancel", null).show();
    }

    void savePlaylists() {
        // Saves in the background and shows the playlists row at once, even if it was empty
        // before.
        new SavePlaylistsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        playlistsAdapter.notifyDataSetChanged();
        playlistsRecycler.setVisibility(View.VISIBLE);
        playlistsEmptyView.setVisibility(View.INVISIBLE);
    }

    void saveQueue() {
        // THREAD_POOL_EXECUTOR lets saves run in parallel instead of queueing behind other
        // AsyncTasks on the serial executor.
        new SaveQueueTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * The picked colour is saved in the settings, which the next start reads.
     */
    @Override
    public void onThemeChanged() {
        // Reads the static themeColor, so it must already hold the new colour when this is called.
        settings.setThemeColor(themeColor);
        new SaveSettingsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * SettingsFragment applies the colour itself and then calls onThemeChanged.
     */
    @Override
    public void onColorPicked(int colorCode) {
    }

    @Override
    public void onQueueAll() {
        // Restarts from the first item and drops any shuffle snapshot. It plays at once only if a
        // player is showing and the queue has items.
        queueCurrentIndex = 0;
        originalQueue = null;
        saveQueue();
        onQueueChanged();
        if (!playbackStopped && !queue.getItems().isEmpty()) {
            playQueueItem(0);
        }
        Toast.makeText(this, "Queue replaced", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPlayAll() {
        // An empty album leaves the queue as it was.
        if (currentAlbum.getSongs().isEmpty()) {
            return;
        }
        // Replaces the queue with the album's songs as local items, drops any shuffle snapshot,
        // and starts from the first.
        queue.getItems().clear();
        for (Song song : currentAlbum.getSongs()) {
            queue.getItems().add(new ListItem(true, song, null));
        }
        originalQueue = null;
        playQueueItem(0);
    }

    /**
     * AlbumItemListener has put the song in the queue at queueCurrentIndex: play it.
     */
    @Override
    public void onItemQueued() {
        showPlayer();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // The drawer closes whatever was picked; returning true shows the item as selected.
        drawerLayout.closeDrawer(GravityCompat.START);
        if (item.getItemId() == R.id.nav_new_playlist) {
            showScreen(new NewPlaylistFragment());
        } else if (item.getItemId() == R.id.nav_trending_apps) {
            startActivity(new Intent(this, TrendingAppActivity.class));
        } else if (item.getItemId() == R.id.nav_sleep_timer) {
            // A new dialog is built each time. Its Set button routes to this activity's onClick
            // through the sleep_set id, and Cancel dismisses it.
            sleepDialog = new Dialog(this);
            sleepDialog.setContentView(R.layout.dialog_sleep_timer);
            sleepDialog.findViewById(R.id.sleep_set).setOnClickListener(this);
            sleepDialog.findViewById(R.id.sleep_cancel).setOnClickListener(new DialogDismissListener(this, sleepDialog));
            dialogShown = true;
            sleepDialog.show();
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        // One handler serves three sources: the new-playlist button, the sleep dialog's Set
        // button, and otherwise the toolbar's navigation icon, which opens the drawer.
        if (view.getId() == R.id.new_playlist_btn) {
            showScreen(new NewPlaylistFragment());
        } else if (view.getId() == R.id.sleep_set) {
            String minutes = ((EditText) sleepDialog.findViewById(R.id.sleep_minutes)).getText().toString();
            // Empty or zero minutes are refused with a toast; isEmpty is checked first, so
            // parseInt never sees an empty string.
            if (minutes.isEmpty() || Integer.parseInt(minutes) == 0) {
                Toast.makeText(this, "Enter the minutes", Toast.LENGTH_SHORT).show();
                return;
            }
            startSleepTimer(Integer.parseInt(minutes));
            new DialogDismissListener(this, sleepDialog).onClick(view);
        } else {
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    /**
     * After the given minutes SleepTimerTask closes the app.
     */
    void startSleepTimer(int minutes) {
        // new Timer(true) runs on a daemon thread, so it does not keep the process alive. The
        // delay is minutes × 60000 ms; for example, 15 gives 900000.
        timerTask = new SleepTimerCallback(this);
        Timer timer = new Timer(true);
        timer.schedule(timerTask, minutes * DateUtils.MINUTE_IN_MILLIS);
        // The player fragment holds the Timer, and an earlier timer it held is cancelled before
        // the new one replaces it. With no player, the new timer still runs but nothing here keeps
        // a handle to cancel it.
        if (playerFragment != null) {
            if (playerFragment.sleepTimer != null) {
                playerFragment.sleepTimer.cancel();
            }
            playerFragment.sleepTimer = timer;
        }
        Toast.makeText(this, "Sleep timer set for " + minutes + " min", Toast.LENGTH_SHORT).show();
    }

    /**
     * Recolours the tab bar and the drawer's icons.
     */
    public class ColorTarget {
        /**
         * Recolours the tab bar background and the drawer icon tint together from one colour.
         */
        public void applyColor(int color) {
            tabBar.setBackgroundColor(color);
            navigationView.setItemIconTintList(ColorStateList.valueOf(color));
        }
    }

    /**
     * The app's saved state; each putString is written at once.
     */
    public static class Prefs {
        final SharedPreferences shared;

        Prefs(Context context) {
            // The "saved_state" file, opened private to the app; every Save*Task and read() key
            // lives here.
            shared = context.getSharedPreferences("saved_state", Context.MODE_PRIVATE);
        }

        public void putString(String key, String value) {
            // commit writes synchronously and blocks until the value is stored, unlike apply.
            shared.edit().putString(key, value).commit();
        }

        public String getString(String key) {
            // Gives null for a key that was never written, which read() turns into a null model.
            return shared.getString(key, null);
        }
    }
}
