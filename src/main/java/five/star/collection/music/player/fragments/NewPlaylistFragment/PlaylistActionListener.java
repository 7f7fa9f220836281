/*
 * Callbacks the host activity implements to save or clear the selection.
 */
package five.star.collection.music.player.fragments.NewPlaylistFragment;

public interface PlaylistActionListener {
    void onSavePlaylist();

    void onClearSelection();
}
