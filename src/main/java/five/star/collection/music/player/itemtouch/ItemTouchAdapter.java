package five.star.collection.music.player.itemtouch;

/**
 * An adapter whose rows can be moved by drag and removed by swipe.
 */
public interface ItemTouchAdapter {

    void onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
