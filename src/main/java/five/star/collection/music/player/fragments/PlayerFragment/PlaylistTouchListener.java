/*
 * Item touch listener for a recycler view that acts on none of its events: clicks and long clicks
 * return false for every position, and disallow-intercept requests are ignored.
 */
package five.star.collection.music.player.fragments.PlayerFragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import five.star.collection.music.player.listeners.ItemClickTouchListener;

class PlaylistTouchListener extends ItemClickTouchListener {
    final PlayerFragment fragment;

    /**
     * The recycler view goes to the superclass constructor; the fragment is kept in a field.
     */
    PlaylistTouchListener(PlayerFragment playerFragment, RecyclerView recyclerView) {
        super(recyclerView);
        fragment = playerFragment;
    }

    @Override
    public boolean onItemClick(RecyclerView recyclerView, View view, int position, long id) {
        return false;
    }

    @Override
    public boolean onItemLongClick(RecyclerView recyclerView, View view, int position, long id) {
        return false;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
