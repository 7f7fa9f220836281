/*
 * Shows the buffering indicator in place of the play/pause button while the media player reports
 * buffering. It also clears and restores the static playbackReady flag that gates the progress
 * timer tasks.
 */
package five.star.collection.music.player.fragments.PlayerFragment;

import android.media.MediaPlayer;
import android.view.View;

class PlayerInfoListener implements MediaPlayer.OnInfoListener {
    final PlayerFragment fragment;

    PlayerInfoListener(PlayerFragment playerFragment) {
        fragment = playerFragment;
    }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        switch (what) {
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                fragment.bufferingView.setVisibility(View.VISIBLE);
                fragment.playPauseButton.setVisibility(View.GONE);
                // Clearing playbackReady makes the progress timer task skip its ticks until
                // buffering ends.
                PlayerFragment.playbackReady = false;
                break;
            // Buffering end reverses each of the three changes made at buffering start.
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                fragment.bufferingView.setVisibility(View.GONE);
                fragment.playPauseButton.setVisibility(View.VISIBLE);
                PlayerFragment.playbackReady = true;
                break;
        }
        // Other info codes are ignored but are still reported as handled.
        return true;
    }
}
