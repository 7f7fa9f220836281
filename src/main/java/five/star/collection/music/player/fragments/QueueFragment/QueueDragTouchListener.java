/*
 * Starts a drag through the adapter's QueueDragStarter as soon as a finger goes down on a row's
 * drag handle, without waiting for a long press. It returns false, so the event isn't consumed and
 * the view's own touch handling still runs.
 */
package five.star.collection.music.player.fragments.QueueFragment;

import android.support.v4.view.MotionEventCompat;
import android.view.MotionEvent;
import android.view.View;

class QueueDragTouchListener implements View.OnTouchListener {

    final QueueAdapter adapter;
    final QueueViewHolder viewHolder;

    QueueDragTouchListener(QueueAdapter adapter, QueueViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN)
            adapter.callbacks.startDrag(viewHolder);

        return false;
    }
}
