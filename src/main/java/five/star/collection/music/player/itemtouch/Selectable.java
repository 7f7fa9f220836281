package five.star.collection.music.player.itemtouch;

/**
 * A view holder that marks itself while it is dragged or swiped and unmarks itself after.
 */
public interface Selectable {

    void onItemSelected();

    void onItemCleared();
}
