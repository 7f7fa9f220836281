package five.star.collection.music.player.listeners;

import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Turns taps and long presses on a RecyclerView's rows into onItemClick and onItemLongClick with
 * the row's view, adapter position and item id. Touches are watched, never intercepted.
 */
public abstract class ItemClickTouchListener implements RecyclerView.OnItemTouchListener {

    private final GestureDetectorCompat gestureDetector;

    public ItemClickTouchListener(RecyclerView recyclerView) {
        gestureDetector = new GestureDetectorCompat(recyclerView.getContext(),
                new ItemGestureListener(this, recyclerView));
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        // Nothing is intercepted, so no event arrives here.
    }

    public abstract boolean onItemClick(RecyclerView recyclerView, View view, int position, long id);

    public abstract boolean onItemLongClick(RecyclerView recyclerView, View view, int position, long id);

    /**
     * Finds the row under each gesture; a gesture on no row is ignored.
     */
    private static class ItemGestureListener extends GestureDetector.SimpleOnGestureListener {
        final ItemClickTouchListener listener;
        final RecyclerView recyclerView;

        ItemGestureListener(ItemClickTouchListener listener, RecyclerView recyclerView) {
            this.listener = listener;
            this.recyclerView = recyclerView;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                return listener.onItemClick(recyclerView, child,
                        recyclerView.getChildAdapterPosition(child), recyclerView.getChildItemId(child));
            }
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                listener.onItemLongClick(recyclerView, child,
                        recyclerView.getChildAdapterPosition(child), recyclerView.getChildItemId(child));
            }
        }
    }
}
