/*
 * Toggles playback through the activity when the activity is not busy and a current track is
 * loaded. It then clears isPlaying and resumePending on the activity and refreshes the fragment's
 * play state display.
 */
package five.star.collection.music.player.fragments.PlayerFragment;

import android.view.View;

class PlayToggleClickListener implements View.OnClickListener {
    final PlayerFragment fragment;

    PlayToggleClickListener(PlayerFragment playerFragment) {
        fragment = playerFragment;
    }

    @Override
    public void onClick(View view) {
        if (!fragment.homeActivity.isBusy) {
            if (fragment.currentTrack != null) {
                fragment.homeActivity.togglePlayback();
                fragment.homeActivity.isPlaying = false;
                fragment.homeActivity.resumePending = false;
                fragment.refreshPlayState();
            }
        }
    }
}
