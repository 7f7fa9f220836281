/*
 * Save FAB handler: it forwards the click to the host's onSaveQueue, which does the saving.
 */
package five.star.collection.music.player.fragments.QueueFragment;

import android.view.View;

class QueueSaveClickListener implements View.OnClickListener {

    final QueueFragment fragment;

    QueueSaveClickListener(QueueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.listener.onSaveQueue();
    }
}
