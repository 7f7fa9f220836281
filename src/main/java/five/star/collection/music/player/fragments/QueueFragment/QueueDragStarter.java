package five.star.collection.music.player.fragments.QueueFragment;

import android.support.v7.widget.RecyclerView;

//Interface for manipulating drag events
public interface QueueDragStarter {
    /**
     * QueueFragment implements this by handing the holder to its ItemTouchHelper.
     */
    void startDrag(RecyclerView.ViewHolder viewHolder);
}
