/*
 * Turns a tap on the home playlists row into opening that playlist. The tapped position picks a
 * playlist from the static allPlaylists. The playlist is stored as HomeActivity.currentPlaylist
 * and then passed to the home activity's openAlbum, reached through the setup object's load task.
 */
package five.star.collection.music.player.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import five.star.collection.music.player.listeners.ItemClickTouchListener;

/**
 * A tap on a card of the home playlists row opens that playlist's songs.
 */
class PlaylistRecyclerListener extends ItemClickTouchListener {
    final LibrarySetupRunnable setup;

    PlaylistRecyclerListener(LibrarySetupRunnable setup, RecyclerView recyclerView) {
        super(recyclerView);
        this.setup = setup;
    }

    @Override
    public boolean onItemClick(RecyclerView recyclerView, View view, int position, long id) {
        // The choice is written to the shared static field before openAlbum runs, so code that
        // reads currentPlaylist during the opening sees the new playlist. The row's order must
        // match the order of allPlaylists.
        HomeActivity.currentPlaylist = HomeActivity.allPlaylists.getPlaylists().get(position);
        setup.loadTask.homeActivity.openAlbum(HomeActivity.currentPlaylist);
        return true;
    }

    @Override
    public boolean onItemLongClick(RecyclerView recyclerView, View view, int position, long id) {
        return false;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
