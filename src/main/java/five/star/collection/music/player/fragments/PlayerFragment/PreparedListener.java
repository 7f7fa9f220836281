/*
 * Runs when the shared media player has prepared a track. It resets the completion, finished and
 * play-requested flags, sets playbackReady and notifies the player listener. It then starts
 * playback, shows the controls, hides the buffering view and moves the cover pager to the current
 * queue index. Finally it saves the queue and the recent tracks in the background.
 */
package five.star.collection.music.player.fragments.PlayerFragment;

import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.view.View;

import five.star.collection.music.player.R;
import five.star.collection.music.player.activities.HomeActivity;
import five.star.collection.music.player.activities.SaveQueueTask;
import five.star.collection.music.player.activities.SaveRecentTask;

class PreparedListener implements MediaPlayer.OnPreparedListener {
    final PlayerFragment fragment;

    PreparedListener(PlayerFragment playerFragment) {
        fragment = playerFragment;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        PlayerFragment.trackCompleted = false;
        PlayerFragment.playbackFinished = false;
        fragment.playRequested = false;
        // playbackReady lets the progress timer tasks resume updating the seek bar and the time
        // text.
        PlayerFragment.playbackReady = true;
        fragment.playerListener.onTrackPrepared();
        if (fragment.homeActivity.isPlaying) {
            fragment.miniPlayPauseButton.setVisibility(View.VISIBLE);
            fragment.miniPlayPauseButton.setImageResource(R.drawable.ic_pause_splayer);
        } else {
            fragment.miniPlayPauseButton.setVisibility(View.VISIBLE);
            fragment.miniPlayPauseButton.setImageResource(R.drawable.ic_pause_splayer);
        }
        fragment.startPlayback();
        fragment.bufferingView.setVisibility(View.GONE);
        fragment.playPauseButton.setVisibility(View.VISIBLE);
        fragment.controlsView.setVisibility(View.VISIBLE);
        fragment.coverPager.setCurrentPosition(HomeActivity.queueCurrentIndex);
        // Both saves run on the thread pool executor after the UI has been updated.
        new SaveQueueTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        new SaveRecentTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
