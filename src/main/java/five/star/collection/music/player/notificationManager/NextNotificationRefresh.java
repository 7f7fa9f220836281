/*
 * Runnable posted 100 ms after a skip to the next track; when run, it sets the notification's
 * action button to Pause through the service held by the given MediaSessionCallback.
 */
package five.star.collection.music.player.notificationManager;

import five.star.collection.music.player.R;

class NextNotificationRefresh implements Runnable {
    final MediaSessionCallback mediaSessionCallback;

    NextNotificationRefresh(MediaSessionCallback mediaSessionCallback) {
        this.mediaSessionCallback = mediaSessionCallback;
    }

    @Override
    public void run() {
        MediaPlayerService.updateNotificationAction(mediaSessionCallback.mediaService, mediaSessionCallback.mediaService.createNotificationAction(R.drawable.ic_pause_notif, "Pause", "action_pause"));
    }
}
