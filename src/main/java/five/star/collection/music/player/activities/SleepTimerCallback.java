package five.star.collection.music.player.activities;

import java.util.TimerTask;

/**
 * The sleep timer's task: when it fires, SleepTimerTask runs on the UI thread of timerTask, the
 * activity that set it.
 */
class SleepTimerCallback extends TimerTask {
    final HomeActivity timerTask;

    SleepTimerCallback(HomeActivity activity) {
        timerTask = activity;
    }

    @Override
    public void run() {
        timerTask.runOnUiThread(new SleepTimerTask(this));
    }
}
