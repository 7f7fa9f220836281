/*
 * Maps media-session transport commands onto the PlayerFragment held by MediaPlayerService, then
 * rewrites the notification's play/pause action to match. Play and pause toggle the fragment only
 * when its paused flag disagrees with the request, then swap the notification action at once.
 * Skip, fast-forward and rewind act on the fragment and post a refresh Runnable through a new
 * Handler 100 ms later, and that Runnable sets the action to Pause. Each override calls the
 * superclass method first.
 */
package five.star.collection.music.player.notificationManager;

import android.os.Handler;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;

import five.star.collection.music.player.R;
import five.star.collection.music.player.fragments.PlayerFragment.PlayerFragment;

class MediaSessionCallback extends MediaSessionCompat.Callback {
    final MediaPlayerService mediaService;

    MediaSessionCallback(MediaPlayerService mediaPlayerService) {
        this.mediaService = mediaPlayerService;
    }

    @Override
    public void onSkipToQueueItem(long queueId) {
        super.onSkipToQueueItem(queueId);
    }

    @Override
    public void onPlay() {
        super.onPlay();
        try {
            Log.d("MediaService", "onPlay");
            // With no fragment, onPlay only logs and the notification keeps its current action.
            PlayerFragment playerFragment = mediaService.playerFragment;
            if (playerFragment != null) {
                // togglePlayback is called only while paused is true, so a play request on a track
                // that is already playing does not toggle it.
                if (playerFragment.paused)
                    playerFragment.togglePlayback();
                // The flag is set here directly; onPause does not set it itself.
                playerFragment.paused = false;
                MediaPlayerService.updateNotificationAction(mediaService, mediaService.createNotificationAction(R.drawable.ic_pause_notif, "Pause", "action_pause"));
            }
        } catch (Exception ignored){}
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            PlayerFragment playerFragment = mediaService.playerFragment;
            if (playerFragment != null) {
                if (!playerFragment.paused)
                    playerFragment.togglePlayback();
                MediaPlayerService.updateNotificationAction(mediaService, mediaService.createNotificationAction(R.drawable.ic_play_notif, "Play", "action_play"));
            }

        } catch (Exception ignored) {}
    }

    @Override
    public void onSkipToPrevious() {
        super.onSkipToPrevious();
        try {
            if (mediaService.playerFragment != null) {
                // setPlaybackAction takes a numeric code: 2 here and 3 in onSkipToNext.
                mediaService.playerFragment.setPlaybackAction(2);
                // new Handler() binds to the calling thread's Looper, so the refresh runs on that
                // thread 100 ms after the skip was requested.
                new Handler().postDelayed(new PrevNotificationRefresh(this), 100);
            }
        } catch (Exception ignored) {}
    }

    @Override
    public void onSkipToNext() {
        super.onSkipToNext();
        try {
            if (mediaService.playerFragment != null) {
                mediaService.playerFragment.setPlaybackAction(3);
                new Handler().postDelayed(new NextNotificationRefresh(this), 100);
            }
        } catch (Exception ignored) {}
    }

    @Override
    public void onFastForward() {
        super.onFastForward();
        Log.d("MediaService", "onFastForward");
        if (mediaService.playerFragment != null) {
            mediaService.playerFragment.playbackControls.fastForward();
        }
        // Unlike the skip handlers, this refresh is posted even when no fragment is present.
        new Handler().postDelayed(new FastForwardNotificationRefresh(this) ,100);
    }

    @Override
    public void onRewind() {
        super.onRewind();
        Log.d("MediaService", "onRewind");
        if (mediaService.playerFragment != null) {
            mediaService.playerFragment.playbackControls.rewind();
        }
        new Handler().postDelayed(new RewindNotificationRefresh(this), 100);
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
