/*
 * Play/pause click handler: after playback has finished, it sets replayRequested and asks for a
 * track change; otherwise it ensures playRequested is set and starts playback.
 */
package five.star.collection.music.player.fragments.PlayerFragment;

import android.view.View;

class PlayPauseClickListener implements View.OnClickListener {
    final PlayerFragment fragment;

    PlayPauseClickListener(PlayerFragment playerFragment) {
        fragment = playerFragment;
    }

    @Override
    public void onClick(View view) {
        if (PlayerFragment.playbackFinished) {
            fragment.homeActivity.replayRequested = true;
            fragment.playerListener.changeTrack();
        } else {
            // The flag is set only when it is clear, so playRequested ends up true either way
            // before startPlayback.
            if (!fragment.playRequested) {
                fragment.playRequested = true;
            }
            fragment.startPlayback();
        }
    }
}
