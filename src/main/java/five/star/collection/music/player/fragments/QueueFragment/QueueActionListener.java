/*
 * Callbacks the queue screen sends to its host activity: save, clear, or select a row.
 */
package five.star.collection.music.player.fragments.QueueFragment;

public interface QueueActionListener {
    void onSaveQueue();

    void onClearQueue();

    void onItemSelected(int position);
}
