/*
 * Handles the end of a track, but only while the activity reports it is playing: it marks the
 * track completed, pauses the shared static player, flags a track change and asks the player
 * listener to change track.
 */
package five.star.collection.music.player.fragments.PlayerFragment;

import android.media.MediaPlayer;

class CompletionListener implements MediaPlayer.OnCompletionListener {
    final PlayerFragment fragment;

    CompletionListener(PlayerFragment playerFragment) {
        fragment = playerFragment;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        try {
            if (fragment.homeActivity.isPlaying) {
                PlayerFragment.trackCompleted = true;
                PlayerFragment.mediaPlayer.pause();
                fragment.homeActivity.trackChanging = true;
                fragment.playerListener.changeTrack();
                // This flag is set only after changeTrack returns, so an exception caught below
                // leaves it unset.
                PlayerFragment.playbackFinished = true;
            }
        } catch (Exception e){e.printStackTrace();}
    }
}
