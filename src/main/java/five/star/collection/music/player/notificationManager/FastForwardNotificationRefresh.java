/*
 * Runnable posted 100 ms after a fast-forward; when run, it switches the notification's action
 * button to Pause through MediaPlayerService.updateNotificationAction, using the service held by
 * the given callback.
 */
package five.star.collection.music.player.notificationManager;

import five.star.collection.music.player.R;

class FastForwardNotificationRefresh implements Runnable {
    final MediaSessionCallback mediaSessionCallback;

    FastForwardNotificationRefresh(MediaSessionCallback mediaSessionCallback) {
        this.mediaSessionCallback = mediaSessionCallback;
    }

    @Override
    public void run() {
        MediaPlayerService.updateNotificationAction(mediaSessionCallback.mediaService, mediaSessionCallback.mediaService.createNotificationAction(R.drawable.ic_pause_notif, "Pause", "action_pause"));
    }
}
