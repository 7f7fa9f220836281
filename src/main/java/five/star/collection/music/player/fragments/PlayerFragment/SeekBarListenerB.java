/*
 * Seek bar listener that matches SeekBarListener and also records the times a drag starts and
 * ends. Progress changes update the time label, and release seeks the shared player and clears
 * isSeeking.
 */
package five.star.collection.music.player.fragments.PlayerFragment;

import android.widget.SeekBar;

class SeekBarListenerB implements SeekBar.OnSeekBarChangeListener {
    final PlayerFragment fragment;

    SeekBarListenerB(PlayerFragment playerFragment) {
        fragment = playerFragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        fragment.timeParts = fragment.formatTime(progress);
        fragment.getActivity().runOnUiThread(new SeekTextRunnableB(this));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // seekStartTime and seekEndTime are stored on the fragment; this listener does not read
        // them.
        fragment.seekStartTime = System.currentTimeMillis();
        fragment.isSeeking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        fragment.seekEndTime = System.currentTimeMillis();
        // The progress value is in player milliseconds, so it can be passed to seekTo unchanged.
        PlayerFragment.mediaPlayer.seekTo(seekBar.getProgress());
        if (PlayerFragment.mediaPlayer.isPlaying()) {
            PlayerFragment.mediaPlayer.start();
        }
        fragment.isSeeking = false;
    }
}
