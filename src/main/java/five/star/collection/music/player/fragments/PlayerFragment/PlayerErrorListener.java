package five.star.collection.music.player.fragments.PlayerFragment;

import android.media.MediaPlayer;

/**
 * Error callback for the media player; it takes no action on any error code.
 */
class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    final PlayerFragment fragment;

    PlayerErrorListener(PlayerFragment playerFragment) {
        fragment = playerFragment;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // Report every error as handled so the completion listener is not called.
        return true;
    }
}
