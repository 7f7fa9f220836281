/*
 * Scales the player's buffered percentage to milliseconds of the track and sets that as the seek
 * bar's secondary progress when a seek bar exists; for example, 25 percent of a 200000 ms duration
 * gives 50000.
 */
package five.star.collection.music.player.fragments.PlayerFragment;

import android.media.MediaPlayer;

class BufferingUpdateListener implements MediaPlayer.OnBufferingUpdateListener {
    final PlayerFragment fragment;

    BufferingUpdateListener(PlayerFragment playerFragment) {
        fragment = playerFragment;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int bufferedPercentage) {
        // Secondary progress shows how much of the track has been buffered.
        int newSecondaryProgress = (int) ((double) bufferedPercentage / 100 * mediaPlayer.getDuration());
        if (fragment.seekBar != null) {
            fragment.seekBar.setSecondaryProgress(newSecondaryProgress);
        }
    }
}
