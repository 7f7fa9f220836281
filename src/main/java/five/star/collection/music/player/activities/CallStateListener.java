/*
 * Pauses playback when a call rings or is answered and resumes it when the call ends. It uses the
 * activity's resumeAfterCall flag to remember whether this listener did the pausing. The static
 * PlayerFragment.mediaPlayer supplies the playing state.
 */
package five.star.collection.music.player.activities;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import five.star.collection.music.player.fragments.PlayerFragment.PlayerFragment;

class CallStateListener extends PhoneStateListener {
    final HomeActivity homeActivity;

    CallStateListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        // With no player fragment, no call state is acted on and resumeAfterCall keeps whatever
        // value it had.
        PlayerFragment playerFragment = homeActivity.playerFragment;
        if (playerFragment != null) {
            switch (state) {
                // A call answered after ringing finds the player already paused by the ringing
                // branch, so the flag set there is kept until the call ends.
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    // start call
                    if (PlayerFragment.mediaPlayer != null && PlayerFragment.mediaPlayer.isPlaying()) {
                        // pause player
                        homeActivity.resumeAfterCall = true;
                        // togglePlayback flips the current state, so calling it on a playing
                        // player pauses it.
                        playerFragment.togglePlayback();
                    }
                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    // end call
                    if (PlayerFragment.mediaPlayer != null) {
                        if (!PlayerFragment.mediaPlayer.isPlaying()) {
                            // Resuming needs both a paused player and the flag. A track paused
                            // before the call rang stays paused, because the ringing branch set
                            // the flag to false.
                            if (homeActivity.resumeAfterCall) {
                                // resume player
                                playerFragment.togglePlayback();
                            }
                        }
                    }
                    // The flag is cleared on every idle event, so the next call starts from false.
                    homeActivity.resumeAfterCall = false;

                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    // receiving call
                    if (PlayerFragment.mediaPlayer != null && PlayerFragment.mediaPlayer.isPlaying()) {
                        // pause player
                        homeActivity.resumeAfterCall = true;
                        playerFragment.togglePlayback();
                    } else {
                        homeActivity.resumeAfterCall = false;
                    }
                    break;
            }
        }
        super.onCallStateChanged(state, incomingNumber);
    }
}
