/*
 * Host callbacks: add recents to the queue, report an item queued, or play a queue position.
 */
package five.star.collection.music.player.fragments.RecentsFragment;

public interface RecentsActionListener {
    void onAddToQueue();

    void onRecentItemQueued(boolean isLocal);

    void onItemPlayed(int position);
}
