package five.star.collection.music.player.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import five.star.collection.music.player.listeners.ItemClickTouchListener;

/**
 * A tap on a card of the home recents row plays that item.
 */
class RecentsRecyclerListener extends ItemClickTouchListener {
    final LibrarySetupRunnable setup;

    RecentsRecyclerListener(LibrarySetupRunnable setup, RecyclerView recyclerView) {
        super(recyclerView);
        this.setup = setup;
    }

    @Override
    public boolean onItemClick(RecyclerView recyclerView, View view, int position, long id) {
        setup.loadTask.homeActivity.playNow(HomeActivity.recentItems.get(position));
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
