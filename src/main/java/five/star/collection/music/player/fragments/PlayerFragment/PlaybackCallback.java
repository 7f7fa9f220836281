/*
 * Callback with a single no-argument method for signalling a playback event.
 */
package five.star.collection.music.player.fragments.PlayerFragment;

public interface PlaybackCallback {
    void onPlaybackEvent();
}
