package five.star.collection.music.player.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import five.star.collection.music.player.listeners.ItemClickTouchListener;
import five.star.collection.music.player.models.ListItem;

/**
 * A tap on a card of the home recents row plays that item: its queue entry where there is one, else
 * a new entry after the current one.
 */
class RecentsRecyclerListener extends ItemClickTouchListener {
    final LibrarySetupRunnable setup;

    RecentsRecyclerListener(LibrarySetupRunnable setup, RecyclerView recyclerView) {
        super(recyclerView);
        this.setup = setup;
    }

    @Override
    public boolean onItemClick(RecyclerView recyclerView, View view, int position, long id) {
        ListItem item = HomeActivity.recentItems.get(position);
        for (int k = 0; k < HomeActivity.queue.getItems().size(); k++) {
            if (HomeActivity.sameItem(HomeActivity.queue.getItems().get(k), item)) {
                setup.loadTask.homeActivity.playQueueItem(k);
                return true;
            }
        }
        setup.loadTask.homeActivity.playNow(item);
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
