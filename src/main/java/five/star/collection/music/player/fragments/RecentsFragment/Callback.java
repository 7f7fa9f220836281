/*
 * Declares a no-argument callback, onDone, with no return value.
 */
package five.star.collection.music.player.fragments.RecentsFragment;

public interface Callback {
    void onDone();
}
