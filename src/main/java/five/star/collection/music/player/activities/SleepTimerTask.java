package five.star.collection.music.player.activities;

import android.app.NotificationManager;
import android.content.Context;
import android.widget.Toast;

import five.star.collection.music.player.notificationManager.MediaPlayerService;

/**
 * Runs when the sleep timer ends. It shows a toast, cancels the timer, clears a notification and
 * closes the activity.
 */
class SleepTimerTask implements Runnable {
    private final SleepTimerCallback homeActivity;

    SleepTimerTask(SleepTimerCallback homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void run() {
        Toast.makeText(
                homeActivity.timerTask.activity.context,
                "Sleep timer timed out, closing collection",
                Toast.LENGTH_SHORT).show();
        // playerFragment and its sleepTimer can each be null, so both are checked before cancel.
        if (homeActivity.timerTask.activity.playerFragment != null) {
            if (homeActivity.timerTask.activity.playerFragment.sleepTimer != null) {
                homeActivity.timerTask.activity.playerFragment.sleepTimer.cancel();
            }
        }
        // This overwrites the static field shared through HomeActivity.
        HomeActivity.notificationManager =
                (NotificationManager) homeActivity.timerTask.activity
                        .getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            HomeActivity.notificationManager.cancel(MediaPlayerService.NOTIFICATION_ID);
        }catch (Exception e){
            e.printStackTrace();
        }
        finally {
            // Placing this in finally closes the activity even when cancelling the notification
            // throws.
            homeActivity.timerTask.activity.finish();
        }
    }
}
