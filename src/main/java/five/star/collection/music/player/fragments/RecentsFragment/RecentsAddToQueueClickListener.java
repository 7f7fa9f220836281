/*
 * Add-to-queue icon handler: it forwards the click to the host's onAddToQueue, which decides how
 * recents join the queue.
 */
package five.star.collection.music.player.fragments.RecentsFragment;

import android.view.View;

class RecentsAddToQueueClickListener implements View.OnClickListener {

    final RecentsFragment fragment;

    RecentsAddToQueueClickListener(RecentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.actionListener.onAddToQueue();
    }
}
