/*
 * Turns a tap on the home songs row into playback. ItemClickTouchListener reports the tapped
 * position, which indexes the static HomeActivity.localTracks list. The song found there is
 * wrapped as a local ListItem and handed to the home activity, reached through the setup object's
 * load task.
 */
package five.star.collection.music.player.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import five.star.collection.music.player.listeners.ItemClickTouchListener;
import five.star.collection.music.player.models.ListItem;

/**
 * A tap on a card of the home songs row plays that song.
 */
class LocalRecyclerListener extends ItemClickTouchListener {
    final LibrarySetupRunnable setup;

    LocalRecyclerListener(LibrarySetupRunnable setup, RecyclerView recyclerView) {
        super(recyclerView);
        this.setup = setup;
    }

    @Override
    public boolean onItemClick(RecyclerView recyclerView, View view, int position, long id) {
        // The position is used directly as an index into localTracks, so the row must list those
        // songs in the same order. The item is marked local (true) and has no remote track.
        setup.loadTask.homeActivity.playNow(new ListItem(true, HomeActivity.localTracks.get(position), null));
        return true;
    }

    @Override
    public boolean onItemLongClick(RecyclerView recyclerView, View view, int position, long id) {
        // A long press does nothing here.
        return false;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
