package five.star.collection.music.player.activities;

import java.util.TimerTask;

/**
 * The sleep timer's task: when it fires, SleepTimerTask runs on the UI thread of the activity
 * that set it.
 */
class SleepTimerCallback extends TimerTask {
    final HomeActivity activity;

    SleepTimerCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new SleepTimerTask(this));
    }
}
