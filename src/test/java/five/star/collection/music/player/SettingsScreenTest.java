/*
 * Robolectric tests of the settings screen, which is reached from the player's overflow menu.
 * setUp plays the only song so that the player and its menu exist, then opens settings through the
 * menu listener. The tests cover the theme colour picker and its persistence, the three link rows
 * (which open only while the network is connected), reaching the rate row above the player bar,
 * and the rate row's fallback to the web store page. network sets the active network on the shadow
 * ConnectivityManager, and tapLinks collects the intents the link rows start.
 */
package five.star.collection.music.player;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupMenu;
import android.widget.ScrollView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPopupMenu;

import five.star.collection.music.player.activities.AppLinks;
import five.star.collection.music.player.activities.HomeActivity;
import five.star.collection.music.player.fragments.SettingsFragment.SettingsFragment;
import five.star.collection.music.player.models.ListItem;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    static final String STORE = "details?id=five.star.collection.music.player";
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    Application app;
    HomeActivity home;
    View screen;

    @Before
    public void setUp() throws Exception {
        TestSupport.device(temp.newFolder("music"), "Alpha");
        app = RuntimeEnvironment.getApplication();
        home = TestSupport.startHome();
        home.playNow(new ListItem(true, HomeActivity.localTracks.get(0), null));
        TestSupport.idle();
        home.playerFragment.getView().findViewById(R.id.player_overflow).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.player_menu_settings));
        TestSupport.idle();
        assertTrue(home.getCurrentFragment() instanceof SettingsFragment);
        screen = home.getCurrentFragment().getView();
    }

    /**
     * Assumes the view's background is a plain ColorDrawable; any other drawable fails the cast.
     */
    static int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /**
     * Taps the three links and returns the addresses they opened, null for none.
     */
    String[] tapLinks() {
        // getNextStartedActivity removes the intent it returns, so each tap reads only its own
        // intent, and null means that tap started nothing.
        String[] opened = new String[3];
        int[] links = {R.id.layout_privacypolicy_st, R.id.layout_moreapps_st, R.id.layout_rateus_st};
        for (int i = 0; i < 3; i++) {
            screen.findViewById(links[i]).performClick();
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertTrue(intent == null || Intent.ACTION_VIEW.equals(intent.getAction()));
            opened[i] = intent == null ? null : intent.getDataString();
        }
        return opened;
    }

    /**
     * null leaves no active network; CONNECTED maps to State.CONNECTED, and any other state maps
     * to CONNECTING.
     */
    void network(NetworkInfo.DetailedState state) {
        ShadowConnectivityManager connectivity = shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));
        connectivity.setActiveNetworkInfo(state == null ? null : ShadowNetworkInfo.newInstance(state,
                ConnectivityManager.TYPE_WIFI, 0, true, state == NetworkInfo.DetailedState.CONNECTED
                        ? NetworkInfo.State.CONNECTED : NetworkInfo.State.CONNECTING));
    }

    @Test
    public void aPickedColourRecoloursTheAppAndIsUsedOnTheNextStart() {
        View sheet = screen.findViewById(R.id.layout_bottomsheet_colorpicker);
        View card = screen.findViewById(R.id.theme_card);
        // The theme card toggles the picker sheet, so the third click leaves it open for the pick.
        card.performClick();
        assertEquals(View.VISIBLE, sheet.getVisibility());
        card.performClick();
        assertEquals(View.GONE, sheet.getVisibility());
        card.performClick();
        TestSupport.idle();

        GridView grid = (GridView) screen.findViewById(R.id.gridview_cp);
        // Grid cell 1 is the pink swatch. Picking it closes the sheet and recolours the bars of
        // the activity and of the screen.
        grid.getChildAt(1).findViewById(R.id.img_colorselection_row).performClick();
        int pink = Color.parseColor("#E91E63");
        assertEquals(View.GONE, sheet.getVisibility());
        assertEquals(pink, background(home.findViewById(R.id.app_bar)));
        assertEquals(pink, background(home.findViewById(R.id.tab_bar)));
        assertEquals(pink, background(home.findViewById(R.id.player_bar)));
        assertEquals(pink, background(screen.findViewById(R.id.settings_action_container)));
        // The status bar takes 25 off each channel of the picked colour: 0xE9 (233) gives 208,
        // 0x1E (30) gives 5 and 0x63 (99) gives 74.
        assertEquals(Color.rgb(0xE9 - 25, 0x1E - 25, 0x63 - 25), home.getWindow().getStatusBarColor());

        screen.findViewById(R.id.settings_back_btn).performClick();
        TestSupport.idle();
        assertNull(home.getCurrentFragment());

        // A new activity must start with the stored colour rather than the default.
        HomeActivity next = TestSupport.startHome();
        assertEquals(pink, background(next.findViewById(R.id.app_bar)));
        assertEquals(pink, background(next.findViewById(R.id.tab_bar)));
    }

    @Test
    public void theLinksOpenOnlyWhileConnected() {
        // Taps start nothing with no network at all, nor while the network is only connecting.
        network(null);
        assertArrayEquals(new String[3], tapLinks());
        network(NetworkInfo.DetailedState.CONNECTING);
        assertArrayEquals(new String[3], tapLinks());

        network(NetworkInfo.DetailedState.CONNECTED);
        String[] opened = tapLinks();
        assertEquals(app.getString(R.string.privacy_url), opened[0]);
        assertEquals(AppLinks.moreAppsUrl, opened[1]);
        assertEquals("market://" + STORE, opened[2]);
    }

    @Test
    public void rateUsIsTappedAboveThePlayerBarAfterAScroll() {
        network(NetworkInfo.DetailedState.CONNECTED);
        View rateUs = screen.findViewById(R.id.layout_rateus_st);
        // The rate row sits two levels inside the ScrollView, and scrolling by the content height
        // reaches the bottom. tapOnScreen then checks that the row, not the player bar, takes the
        // tap.
        ScrollView rows = (ScrollView) rateUs.getParent().getParent();
        rows.scrollTo(0, rows.getChildAt(0).getHeight());
        TestSupport.idle();
        TestSupport.tapOnScreen(home, rateUs);
        assertEquals("market://" + STORE, shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void rateUsFallsBackToTheWebStorePageWithoutAStoreApp() {
        shadowOf(app).checkActivities(true);
        ComponentName browser = new ComponentName("web.browser", "web.browser.Browser");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, filter);

        screen.findViewById(R.id.layout_rateus_st).performClick();
        assertEquals("https://play.google.com/store/apps/" + STORE, shadowOf(home).getNextStartedActivity().getDataString());
        // The https page is the only activity started; no second intent is queued.
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
