/*
 * Drives the seek bar. Each progress change reformats the time label, touch start pauses timer
 * updates through isSeeking, and touch release seeks the shared player to the chosen position.
 */
package five.star.collection.music.player.fragments.PlayerFragment;

import android.widget.SeekBar;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final PlayerFragment fragment;

    SeekBarListener(PlayerFragment playerFragment) {
        fragment = playerFragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        fragment.timeParts = fragment.formatTime(progress);
        fragment.getActivity().runOnUiThread(new SeekTextRunnable(this));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // isSeeking stops the timer task from moving the bar under the user's finger.
        fragment.isSeeking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Progress is in milliseconds, matching the getCurrentPosition values the timer task
        // writes, so it passes straight to seekTo.
        PlayerFragment.mediaPlayer.seekTo(seekBar.getProgress());
        if (PlayerFragment.mediaPlayer.isPlaying()) {
            PlayerFragment.mediaPlayer.start();
        }
        fragment.isSeeking = false;
    }
}
