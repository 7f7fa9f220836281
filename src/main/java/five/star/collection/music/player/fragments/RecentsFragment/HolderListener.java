/*
 * Declares a callback that receives a RecyclerView ViewHolder for an event.
 */
package five.star.collection.music.player.fragments.RecentsFragment;

import android.support.v7.widget.RecyclerView;

public interface HolderListener {
    void onHolderEvent(RecyclerView.ViewHolder holder);
}
