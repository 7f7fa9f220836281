/*
 * Clear text handler: it passes the click to the host's onClearQueue through the listener captured
 * in onAttach.
 */
package five.star.collection.music.player.fragments.QueueFragment;

import android.view.View;

//Queue clear listener
class QueueClearClickListener implements View.OnClickListener {

    final QueueFragment fragment;

    QueueClearClickListener(QueueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.listener.onClearQueue();
    }
}
