/*
 * Splash screen that requests all runtime permissions on creation and moves on once they are
 * granted. When pref_first_open_splash reads false, the move is handed to SplashDelayRunnable
 * after splashDelay milliseconds. When it reads true, HomeActivity starts at once and the splash
 * finishes. A denial leaves the splash showing, since onPermissionsDenied does nothing.
 */
package five.star.collection.music.player.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.MobileAds;

import five.star.collection.music.player.MitUtils.AdsGridServiceUtils.AdsGridService;
import five.star.collection.music.player.MitUtils.AdsGridServiceUtils.AdsLoadedListener;
import five.star.collection.music.player.MitUtils.AdsGridServiceUtils.AppItem;
import five.star.collection.music.player.R;

import java.util.ArrayList;

public class SplashActivity extends RuntimePermissionsActivity implements AdsLoadedListener {

    final int splashDelay = 1000;  //milliseconds
    Activity activity;
    AdsGridService adsHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        MobileAds.initialize(this, getString(R.string.APP_AD));

        activity = this;
        // If every permission is already granted, requestAllPermissions calls onPermissionsGranted
        // straight away, before adsHelper below is assigned.
        requestAllPermissions();

        adsHelper = new AdsGridService(activity);
    }

    @Override
    public void onPermissionsGranted(int requestCode) {
        // Only code 100, the one requestAllPermissions uses, is handled; other request codes do
        // nothing.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            final boolean openedBefore = ThemePreferences.getBoolean("pref_first_open_splash", getApplicationContext());

            if (!openedBefore) {
                scheduleHome();
            } else {
                startActivity(new Intent(this, HomeActivity.class));
                finish();
            }

        }
    }

    @Override
    public void onPermissionsDenied(int requestCode) {

    }

    // schedule home launch after splash
    private void scheduleHome() {
        try {
            // The Handler is bound to the thread calling scheduleHome, so the runnable runs on
            // that thread after 1000 ms.
            Handler handler = new Handler();
            handler.postDelayed(new SplashDelayRunnable(this), splashDelay);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdsLoaded(ArrayList<AppItem> items) {
    }
}
