/*
 * Adapts ItemTouchHelper's callbacks to an ItemTouchAdapter. Drag moves and swipes are reported by
 * adapter position, and holders that implement Selectable get start and end notices around each
 * gesture.
 */
package five.star.collection.music.player.itemtouch;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * Long press drags a row up or down, a swipe either way dismisses it; both are handed to the
 * ItemTouchAdapter. Selectable holders are told when the gesture starts and ends.
 */
public class ItemTouchCallback extends ItemTouchHelper.Callback {

    private final ItemTouchAdapter adapter;

    public ItemTouchCallback(ItemTouchAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Drags are limited to the vertical axis and swipes to the horizontal; makeMovementFlags
        // packs both sets into one int, the same for every holder.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // The move is reported as done whatever the adapter does with it, so ItemTouchHelper keeps
        // dragging the row from the target's position.
        adapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        adapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only a starting drag or swipe marks the holder; the idle state that ends a gesture is
        // left to clearView.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof Selectable) {
            ((Selectable) viewHolder).onItemSelected();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // super first puts the view back to its default state, then the holder unmarks itself.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof Selectable) {
            ((Selectable) viewHolder).onItemCleared();
        }
    }
}
