/*
 * Runs the player's media session and its notification. onCreate builds the session, publishes it
 * in HomeActivity.mediaSession and, on Android O and later, creates the low-importance channel the
 * notification needs. Notification buttons are pending intents that start this service again with
 * an action string, and onStartCommand maps each action to the matching MediaSessionCallback
 * method. updateNotificationAction builds the notification from the shared HomeActivity queue and
 * index, so it shows whatever item is current when it is called.
 */
package five.star.collection.music.player.notificationManager;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.support.v4.media.session.MediaSessionCompat;

import five.star.collection.music.player.R;
import five.star.collection.music.player.activities.HomeActivity;
import five.star.collection.music.player.fragments.PlayerFragment.PlayerFragment;
import five.star.collection.music.player.models.ListItem;

/**
 * Keeps the media session and the media notification (previous, play/pause, next) of the player.
 * The notification's buttons come back here as intents and go to the session's callback.
 */
public class MediaPlayerService extends Service {
    /**
     * The same id names the created channel and each notification; on O and later they must match
     * for the notification to appear.
     */
    static final String CHANNEL_ID = "music_player";
    public static final int NOTIFICATION_ID = 1;

    public PlayerFragment playerFragment;
    MediaSessionCompat mediaSession;
    MediaSessionCallback callback;

    @Override
    public void onCreate() {
        super.onCreate();
        mediaSession = new MediaSessionCompat(this, "MediaPlayerService");
        callback = new MediaSessionCallback(this);
        mediaSession.setCallback(callback);
        mediaSession.setActive(true);
        HomeActivity.mediaSession = mediaSession;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Playback", NotificationManager.IMPORTANCE_LOW));
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A restart can hand a null intent; it and any unknown action fall through and do nothing.
        String action = intent == null ? null : intent.getAction();
        if ("action_play".equals(action)) {
            callback.onPlay();
        } else if ("action_pause".equals(action)) {
            callback.onPause();
        } else if ("action_next".equals(action)) {
            callback.onSkipToNext();
        } else if ("action_previous".equals(action)) {
            callback.onSkipToPrevious();
        }
        // If the process is killed, the service is not recreated until something starts it again.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // The session made in onCreate is released before the service goes.
        mediaSession.release();
        super.onDestroy();
    }

    public void setActivity(HomeActivity activity) {
        // Copies the fragment reference once; a later change to activity.playerFragment is not
        // followed here.
        playerFragment = activity.playerFragment;
    }

    /**
     * A notification button that sends the given action back to this service.
     */
    public NotificationCompat.Action createNotificationAction(int icon, String title, String action) {
        Intent intent = new Intent(this, MediaPlayerService.class).setAction(action);
        // The action string's hash code is the request code, so each button's pending intent
        // differs by request code as well as by action; FLAG_IMMUTABLE keeps its intent fixed.
        PendingIntent pendingIntent = PendingIntent.getService(this, action.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE);
        return new NotificationCompat.Action(icon, title, pendingIntent);
    }

    /**
     * Shows the media notification with the given middle (play or pause) action.
     */
    public static void updateNotificationAction(MediaPlayerService service, NotificationCompat.Action action) {
        String title = "";
        // An index at or past the end, as with an empty queue, leaves the title empty instead of
        // throwing.
        if (HomeActivity.queueCurrentIndex < HomeActivity.queue.getItems().size()) {
            ListItem item = HomeActivity.queue.getItems().get(HomeActivity.queueCurrentIndex);
            title = item.isLocal() ? item.getSong().getTitle() : item.getTrack().getTitle();
        }
        // Actions go in the order previous, the given action, next, and the compact view shows
        // indexes 0, 1 and 2, so all three stay visible when collapsed; the session token ties the
        // notification to the session.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(service, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_music_notify)
                .setContentTitle(title)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .addAction(service.createNotificationAction(R.drawable.ic_skip_previous_notif, "Previous", "action_previous"))
                .addAction(action)
                .addAction(service.createNotificationAction(R.drawable.ic_skip_next_notif, "Next", "action_next"))
                .setStyle(new android.support.v4.media.app.NotificationCompat.MediaStyle()
                        .setMediaSession(service.mediaSession.getSessionToken())
                        .setShowActionsInCompactView(0, 1, 2));
        ((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).notify(NOTIFICATION_ID, builder.build());
    }
}
