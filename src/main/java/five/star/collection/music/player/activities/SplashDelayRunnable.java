package five.star.collection.music.player.activities;

import android.content.Intent;

/**
 * Runs after the splash delay: opens HomeActivity and closes the splash.
 */
class SplashDelayRunnable implements Runnable {
    final SplashActivity splashActivity;

    SplashDelayRunnable(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void run() {
        splashActivity.startActivity(new Intent(splashActivity, HomeActivity.class));
        splashActivity.finish();
    }
}
