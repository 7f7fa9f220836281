package five.star.collection.music.player.fragments.PlayerFragment;

import five.star.collection.music.player.models.ListItem;

/**
 * Implemented by the activity hosting PlayerFragment, which casts its context to this interface.
 */
public interface PlayerListener {
    void onQueueClick();

    void onPlayerBarClick();

    void onStopClick();

    void changeTrack();

    void playPrevious();

    void enableShuffle();

    void disableShuffle();

    void onTrackPrepared();

    void openSettings();

    void addToPlaylist(ListItem item);
}
