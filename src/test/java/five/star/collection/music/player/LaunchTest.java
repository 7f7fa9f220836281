/*
 * Robolectric tests of the splash screen: with every permission granted it opens HomeActivity
 * after its delay, and at once on a later launch; with one refused it shows a snackbar whose
 * action opens the app's system settings page.
 */
package five.star.collection.music.player;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import five.star.collection.music.player.activities.HomeActivity;
import five.star.collection.music.player.activities.SplashActivity;
import five.star.collection.music.player.activities.ThemePreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    Application app;

    @Before
    public void setUp() throws Exception {
        // Each test starts from a device with one song.
        TestSupport.device(temp.newFolder("music"), "Alpha");
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void allGrantedOpensHomeAfterTheSplashDelayThenAtOnce() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nothing starts before the splash delay has run on the main looper.
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // Opening home stores pref_first_open_splash, which the next splash reads to skip its
        // delay and finish.
        TestSupport.startHome();
        assertTrue(ThemePreferences.getBoolean("pref_first_open_splash", app));
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void aRefusedPermissionShowsTheSnackbarWithASettingsAction() {
        // Only the fifth permission is denied, so the splash must ask for it.
        shadowOf(app).denyPermissions(TestSupport.PERMISSIONS[4]);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The request shows up as a started activity with the platform's request-permissions
        // action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(splash).getNextStartedActivity().getAction());
        // -1 is PERMISSION_DENIED for the fifth entry; the other four are granted.
        splash.onRequestPermissionsResult(100, TestSupport.PERMISSIONS, new int[]{0, 0, 0, 0, -1});
        TestSupport.idle();
        TextView text = (TextView) splash.findViewById(R.id.snackbar_text);
        assertEquals(app.getString(R.string.runtime_permission_msg), text.getText().toString());
        // No HomeActivity starts while a permission is missing.
        assertNull(shadowOf(splash).getNextStartedActivity());

        View action = splash.findViewById(R.id.snackbar_action);
        action.performClick();
        Intent settings = shadowOf(splash).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent names this app through a package: URI.
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }
}
