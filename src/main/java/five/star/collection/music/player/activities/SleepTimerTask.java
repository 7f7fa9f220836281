/*
 * Runs when the sleep timer expires. It shows a toast, cancels the player fragment's sleep timer
 * if there is one, removes the media player notification and closes the activity held by the
 * callback.
 */
package five.star.collection.music.player.activities;

import android.app.NotificationManager;
import android.content.Context;
import android.widget.Toast;

import five.star.collection.music.player.notificationManager.MediaPlayerService;

class SleepTimerTask implements Runnable {
    private final SleepTimerCallback callback;

    SleepTimerTask(SleepTimerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        Toast.makeText(
                callback.activity,
                "Sleep timer timed out, closing collection",
                Toast.LENGTH_SHORT).show();
        // Both checks are needed because either the fragment or its timer may be absent.
        if (callback.activity.playerFragment != null) {
            if (callback.activity.playerFragment.sleepTimer != null) {
                callback.activity.playerFragment.sleepTimer.cancel();
            }
        }
        HomeActivity.notificationManager =
                (NotificationManager) callback.activity
                        .getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            HomeActivity.notificationManager.cancel(MediaPlayerService.NOTIFICATION_ID);
        }catch (Exception e){
            e.printStackTrace();
        }
        finally {
            // finish sits in finally, so the activity closes even if cancelling the notification
            // throws.
            callback.activity.finish();
        }
    }
}
