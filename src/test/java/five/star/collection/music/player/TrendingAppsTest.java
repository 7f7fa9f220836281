/*
 * Checks the trending-apps screen and the splash against a local ad server that serves a
 * tab-separated app list from a temporary file. setUp gives the device one song, empties the
 * static app list and starts the server. It also counts request events on the app's shared Volley
 * queue, so a test can wait until as many requests have finished as were queued. The tests cover
 * filling the grid and counting a tap, an install report sent on the first run only, the offline
 * case, and a reply with no row either screen shows.
 */
package five.star.collection.music.player;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.support.design.widget.NavigationView;

import com.android.volley.RequestQueue;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import adserver.AdServer;
import five.star.collection.music.player.MitUtils.AdsGridServiceUtils.AppController;
import five.star.collection.music.player.MitUtils.AdsGridServiceUtils.AppItem;
import five.star.collection.music.player.MitUtils.AdsGridServiceUtils.TrendingAppActivity;
import five.star.collection.music.player.activities.AppLinks;
import five.star.collection.music.player.activities.HomeActivity;
import five.star.collection.music.player.activities.SplashActivity;

import static java.nio.file.StandardCopyOption.REPLACE_EXISTING;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TrendingAppsTest {
    /**
     * One app per line, tab-separated: a number, the name, the package and the icon file. The
     * three rows marked 4 fill the grid in order, so Green Notes is child 1; the row marked 1 is
     * what the splash puts first in AppItem's list.
     */
    static final String APPS = "4\tRed Radio\tcom.example.red\tred.png\n4\tGreen Notes\tcom.example.green\tgreen.png\n"
            + "4\tBlue Weather\tcom.example.blue\tblue.png\n1\tOne Ad\tcom.example.one\tone.png\n";
    /**
     * The app's own package: the server counts its install and files its clicks under it.
     */
    static final String PKG = "five.star.collection.music.player";
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    AdServer server;
    /**
     * Counts of REQUEST_QUEUED and REQUEST_FINISHED events; when they are equal, no request sent
     * so far is still open.
     */
    int queued, finished;

    @Before
    public void setUp() throws Exception {
        TestSupport.device(temp.newFolder("music"), "Alpha");
        // The app list is static and outlives a test, so it is emptied before each one.
        AppItem.setApps(new ArrayList<>());
        startServer(APPS);
        AppController.getInstance().getRequestQueue().addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) queued++;
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) finished++;
        });
    }

    /**
     * Writes the list to a new temp file, puts green.png beside it, starts the server on that file
     * and publishes its base URL as ads.server.url; it also runs mid-test to swap the list.
     */
    void startServer(String apps) throws Exception {
        File file = temp.newFile();
        // Only the green icon is copied, which is why the first test checks the icon on the Green
        // Notes row.
        Files.copy(Paths.get("stubs/adserver/green.png"), new File(file.getParentFile(), "green.png").toPath(), REPLACE_EXISTING);
        Files.write(file.toPath(), apps.getBytes("UTF-8"));
        server = AdServer.start(file, 0);
        System.setProperty("ads.server.url", server.baseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("ads.server.url");
    }

    TrendingAppActivity openTrending() throws Exception {
        TrendingAppActivity activity = Robolectric.buildActivity(TrendingAppActivity.class).setup().get();
        // waitFor gives up after 3000 rounds without failing, so a stall shows up in the asserts
        // that follow rather than here.
        TestSupport.waitFor(() -> finished == queued);
        return activity;
    }

    static View view(TrendingAppActivity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void openedFromTheDrawerItFillsTheGridAndATapIsCounted() throws Exception {
        HomeActivity home = TestSupport.startHome();
        NavigationView nav = (NavigationView) home.findViewById(R.id.navigation_view);
        home.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_trending_apps));
        // Selecting the drawer item only starts an intent; that intent is built into the screen
        // here so it opens as the drawer would open it.
        TrendingAppActivity activity = Robolectric.buildActivity(TrendingAppActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        GridView grid = (GridView) view(activity, R.id.ads_gridview);
        // Waits for all three rows and for the requests to settle, since the install report and
        // the list fetch both go out when the screen opens.
        TestSupport.waitFor(() -> grid.getChildCount() == 3 && finished == queued);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the ImageLoader's batching delay
        assertEquals(1, server.installCount(PKG));
        assertEquals(View.GONE, view(activity, R.id.no_internet_layout).getVisibility());
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(3, grid.getChildCount());
        View row = grid.getChildAt(1);
        assertEquals("Green Notes", ((TextView) row.findViewById(R.id.txt_grid_appname)).getText().toString());
        assertTrue(((ImageView) row.findViewById(R.id.appicon)).getDrawable() instanceof BitmapDrawable);

        // Taps row 1, Green Notes; the store page opens at once, while the click report reaches
        // the server later, hence the wait.
        grid.performItemClick(row, 1, 1);
        assertEquals("market://details?id=com.example.green", shadowOf(activity).getNextStartedActivity().getDataString());
        TestSupport.waitFor(() -> server.clickCount("com.example.green") == 1);
        try (InputStream counts = new URL(server.baseUrl() + "counts").openStream()) { // clicks per sending app
            // The counts are JSON keyed by the sending app's package, each holding clicks per
            // tapped package.
            assertTrue(new String(counts.readAllBytes(), "UTF-8").contains("\"" + PKG + "\":{\"com.example.green\":1}"));
        }

        view(activity, R.id.privacy).performClick();
        assertEquals(AppLinks.moreAppsUrl, shadowOf(activity).getNextStartedActivity().getDataString());
        view(activity, R.id.btn_Adsback).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theInstallIsReportedOnTheFirstRunOnly() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash alone sends two requests; after both finish, the install is counted once and
        // the list is loaded.
        TestSupport.waitFor(() -> queued == 2 && finished == 2);
        assertEquals(1, server.installCount(PKG));
        assertEquals("One Ad", AppItem.getApps().get(0).getName());

        TrendingAppActivity activity = openTrending();
        assertEquals(3, ((GridView) view(activity, R.id.ads_gridview)).getAdapter().getCount());
        // A second open sends no new install report, so the count stays at 1.
        openTrending();
        assertEquals(1, server.installCount(PKG));
    }

    @Test
    public void offlineShowsTheNoInternetLayoutAndSendsNothing() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = manager.getActiveNetworkInfo();
        // With no active network the app sees itself offline; the old info is kept so it can be
        // restored later.
        shadowOf(manager).setActiveNetworkInfo(null);
        Robolectric.buildActivity(SplashActivity.class).setup();
        TrendingAppActivity activity = Robolectric.buildActivity(TrendingAppActivity.class).setup().get();
        // Only idle, not waitFor, because no request should have been queued at all.
        TestSupport.idle();
        assertEquals(View.VISIBLE, view(activity, R.id.no_internet_layout).getVisibility());
        assertEquals(0, queued);

        // Offline did not use up the first run: the install goes out once online.
        shadowOf(manager).setActiveNetworkInfo(online);
        openTrending();
        assertEquals(1, server.installCount(PKG));
    }

    @Test
    public void aSuccessZeroReplyShowsNothing() throws Exception {
        server.stop();
        // A list whose only row is marked 6, which neither the grid nor the app list takes.
        startServer("6\tOther\tcom.example.other\tother.png\n");
        Robolectric.buildActivity(SplashActivity.class).setup();
        TrendingAppActivity activity = openTrending();
        // Three requests: the splash's two plus one from the screen, the install having been
        // reported by the splash already.
        assertEquals(3, finished);
        assertEquals(View.GONE, view(activity, R.id.ads_gridview).getVisibility());
        assertTrue(AppItem.getApps().isEmpty());
    }
}
