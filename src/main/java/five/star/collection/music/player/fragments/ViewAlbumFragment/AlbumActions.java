/*
 * Callbacks for queueing all songs, playing all songs, or queueing one item.
 */
package five.star.collection.music.player.fragments.ViewAlbumFragment;

public interface AlbumActions {
    void onQueueAll();
    void onPlayAll();
    void onItemQueued();
}
