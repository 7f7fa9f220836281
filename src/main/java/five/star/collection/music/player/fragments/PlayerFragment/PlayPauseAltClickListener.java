/*
 * Play/pause click handler: when playback has finished, it requests a replay through a track
 * change; otherwise it marks play as requested and calls startPlayback on the fragment.
 */
package five.star.collection.music.player.fragments.PlayerFragment;

import android.view.View;

class PlayPauseAltClickListener implements View.OnClickListener {
    final PlayerFragment fragment;

    PlayPauseAltClickListener(PlayerFragment playerFragment) {
        fragment = playerFragment;
    }

    @Override
    public void onClick(View view) {
        // PreparedListener clears playbackFinished again once the replayed track is prepared.
        if (PlayerFragment.playbackFinished) {
            fragment.homeActivity.replayRequested = true;
            fragment.playerListener.changeTrack();
        } else {
            if (!fragment.playRequested) {
                fragment.playRequested = true;
            }
            fragment.startPlayback();
        }
    }
}
