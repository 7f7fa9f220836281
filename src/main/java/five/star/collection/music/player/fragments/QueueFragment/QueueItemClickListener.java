/*
 * Turns a tap on a queue row into onItemSelected with that row's position on the host listener.
 * Long presses are consumed without any action, and disallow-intercept requests are ignored.
 */
package five.star.collection.music.player.fragments.QueueFragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import five.star.collection.music.player.listeners.ItemClickTouchListener;

class QueueItemClickListener extends ItemClickTouchListener {

    final QueueFragment fragment;

    QueueItemClickListener(QueueFragment fragment, RecyclerView recyclerView) {
        super(recyclerView);
        this.fragment = fragment;
    }

    @Override
    public boolean onItemClick(RecyclerView recyclerView, View view, int position, long id) {
        fragment.listener.onItemSelected(position);
        return true;
    }

    @Override
    public boolean onItemLongClick(RecyclerView recyclerView, View view, int position, long id) {
        return true;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
