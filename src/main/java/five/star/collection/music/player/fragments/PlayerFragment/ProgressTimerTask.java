/*
 * Timer tick that runs only while playback is ready, the user is not seeking and the fragment has
 * an activity. It refreshes the themed view, formats the current position into timeParts for the
 * time label and moves the seek bar to that position.
 */
package five.star.collection.music.player.fragments.PlayerFragment;

import android.util.Log;

import java.util.TimerTask;

class ProgressTimerTask extends TimerTask {
    final PlayerFragment fragment;

    ProgressTimerTask(PlayerFragment playerFragment) {
        fragment = playerFragment;
    }

    @Override
    public void run() {
        if (PlayerFragment.playbackReady) {
            if (!fragment.isSeeking) {
                if (fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new ThemeColorRunnable(this));
                    try {
                        // timeParts is written on the timer thread and read by the posted
                        // runnable, so the label shows whatever value is set when the runnable
                        // runs.
                        fragment.timeParts = fragment.formatTime(PlayerFragment.mediaPlayer.getCurrentPosition());
                        fragment.getActivity().runOnUiThread(new CurrentTimeTextRunnable(this));
                        fragment.seekBar.setProgress(PlayerFragment.mediaPlayer.getCurrentPosition());
                    } catch (Exception e) {
                        // The exception is logged rather than thrown out of run(), so the Timer
                        // keeps running.
                        Log.e("MEDIA", e.getMessage() + ":");
                    }
                }
            }
        }
    }
}
