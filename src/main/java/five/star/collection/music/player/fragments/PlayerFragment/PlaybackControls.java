package five.star.collection.music.player.fragments.PlayerFragment;

/**
 * Moves the shared player ten seconds forward or back, within the track.
 */
public class PlaybackControls {
    static final int STEP = 10000;

    public void fastForward() {
        PlayerFragment.mediaPlayer.seekTo(Math.min(PlayerFragment.mediaPlayer.getCurrentPosition() + STEP,
                PlayerFragment.mediaPlayer.getDuration()));
    }

    public void rewind() {
        PlayerFragment.mediaPlayer.seekTo(Math.max(PlayerFragment.mediaPlayer.getCurrentPosition() - STEP, 0));
    }
}
