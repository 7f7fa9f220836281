/*
 * Timer tick paired with the B runnables: while playback is ready and no seek is in progress, it
 * posts a themed view refresh and a time label update from the player's position, then sets the
 * seek bar to that position.
 */
package five.star.collection.music.player.fragments.PlayerFragment;

import android.util.Log;

import java.util.TimerTask;

class ProgressTimerTaskB extends TimerTask {
    final PlayerFragment fragment;

    ProgressTimerTaskB(PlayerFragment playerFragment) {
        fragment = playerFragment;
    }

    @Override
    public void run() {
        if (PlayerFragment.playbackReady) {
            // isSeeking is set by the seek bar listener during a drag, so the tick does not pull
            // the thumb away from the user's finger.
            if (!fragment.isSeeking) {
                if (fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new ThemeColorRunnableB(this));
                    try {
                        fragment.timeParts = fragment.formatTime(PlayerFragment.mediaPlayer.getCurrentPosition());
                        fragment.getActivity().runOnUiThread(new CurrentTimeTextRunnableB(this));
                        fragment.seekBar.setProgress(PlayerFragment.mediaPlayer.getCurrentPosition());
                    } catch (Exception e) {
                        // Logging here keeps a failed tick from escaping run(), which would end
                        // the whole Timer.
                        Log.e("MEDIA", e.getMessage() + ":");
                    }
                }
            }
        }
    }
}
