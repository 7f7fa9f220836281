/*
 * Robolectric tests that drive the new-playlist screen of the home activity through its views: the
 * search box that filters song titles, checkbox selection with its "N selected" counter, the save
 * button's name dialog, and the playlists dialog reached from the player menu or from a song's
 * bottom sheet. Each test builds a music folder of three titles with TestSupport.device and starts
 * the home activity. Assertions read both the views and the static state that HomeActivity holds
 * (allPlaylists, selectedSongs). A second TestSupport.startHome checks that saved playlists are
 * read back. openScreen must run before search, shown, count and saveAs, because it sets the
 * screen and list fields they read.
 */
package five.star.collection.music.player;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import five.star.collection.music.player.activities.HomeActivity;
import five.star.collection.music.player.fragments.NewPlaylistFragment.NewPlaylistFragment;
import five.star.collection.music.player.models.ListItem;
import five.star.collection.music.player.models.Playlist;
import five.star.collection.music.player.models.Song;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewPlaylistTest {
    /**
     * Gives each test a fresh directory for the fake music folder, so no test sees another test's
     * files.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    HomeActivity home;
    /**
     * Set only by openScreen; these two fields stay null until it runs.
     */
    View screen;
    RecyclerView list;

    @Before
    public void setUp() throws Exception {
        // The three titles load in this order, and the tests address rows by position on that
        // basis: 0 is Alpha, 1 is Beta, 2 is Gamma.
        TestSupport.device(temp.newFolder("music"), "Alpha", "Beta", "Gamma");
        home = TestSupport.startHome();
    }

    void openScreen() {
        home.findViewById(R.id.new_playlist_btn).performClick();
        // Runs the pending fragment transaction so that the current fragment can be checked.
        TestSupport.idle();
        assertTrue(home.getCurrentFragment() instanceof NewPlaylistFragment);
        screen = home.getCurrentFragment().getView();
        list = (RecyclerView) screen.findViewById(R.id.add_to_playlist_recycler);
    }

    void search(String text) {
        ((EditText) screen.findViewById(R.id.add_to_playlist_search)).setText(text);
        TestSupport.idle();
    }

    /**
     * Reads only the rows that are laid out, not the adapter's items, so it depends on every
     * matching row fitting on the screen.
     */
    List<String> shown() {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.title_2)).getText().toString());
        }
        return titles;
    }

    String count() {
        return ((TextView) screen.findViewById(R.id.number_selected_songs)).getText().toString();
    }

    static List<String> titles(List<Song> songs) {
        List<String> titles = new ArrayList<>();
        for (Song song : songs) {
            titles.add(song.getTitle());
        }
        return titles;
    }

    void saveAs(String name) {
        screen.findViewById(R.id.save_playlist_fab).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(R.id.custom)).getChildAt(0)).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
    }

    @Test
    public void searchSelectTwoAndSaveKeepsThePlaylistOverARestart() {
        openScreen();
        assertEquals(List.of("Alpha", "Beta", "Gamma"), shown());
        // "mm" occurs only in Gamma, so after the filter row 0 is Gamma, and the touch below
        // selects it.
        search("mm");
        assertEquals(List.of("Gamma"), shown());
        TestSupport.touch(list, 0, false);
        assertEquals("1 selected", count());
        screen.findViewById(R.id.clear_search_btn).performClick();
        TestSupport.idle();
        // With the search cleared row 0 is Alpha again, so the second touch adds Alpha, and
        // Gamma's checkbox in row 2 stays ticked: the selection follows the song, not the row
        // position.
        assertEquals(List.of("Alpha", "Beta", "Gamma"), shown());
        TestSupport.touch(list, 0, false);
        assertEquals("2 selected", count());
        assertTrue(((CheckBox) list.getChildAt(2).findViewById(R.id.is_selected_checkbox)).isChecked());
        assertFalse(((CheckBox) list.getChildAt(1).findViewById(R.id.is_selected_checkbox)).isChecked());

        saveAs("Road trip");
        // A successful save closes the screen and shows the new playlist card on the home screen.
        assertNull(home.getCurrentFragment());
        RecyclerView row = (RecyclerView) home.findViewById(R.id.playlist_home);
        assertEquals(View.VISIBLE, row.getVisibility());
        assertEquals(View.INVISIBLE, home.findViewById(R.id.playlists_empty).getVisibility());
        assertEquals("Road trip", ((TextView) row.getChildAt(0).findViewById(R.id.playlist_card_title)).getText().toString());
        TestSupport.touch(row, 0, false);
        View album = home.getCurrentFragment().getView();
        assertEquals("Road trip", ((TextView) album.findViewById(R.id.album_name)).getText().toString());
        assertEquals(2, ((RecyclerView) album.findViewById(R.id.album_songs)).getAdapter().getItemCount());

        // On a fresh start the playlist is reloaded with its songs in the order they were picked
        // (Gamma, then Alpha), not in list order.
        TestSupport.startHome();
        Playlist saved = HomeActivity.allPlaylists.getPlaylists().get(0);
        assertEquals("Road trip", saved.getName());
        assertEquals(List.of("Gamma", "Alpha"), titles(saved.getSongs()));
    }

    @Test
    public void theSearchFiltersByTitleAndTheCountFollowsEachToggle() {
        openScreen();
        // The uppercase "BE" still matches Beta, a query that matches nothing empties the list,
        // and a query of only spaces shows every song.
        search("BE");
        assertEquals(List.of("Beta"), shown());
        search("zz");
        assertEquals(List.of(), shown());
        search("  ");
        assertEquals(List.of("Alpha", "Beta", "Gamma"), shown());

        // Saving with nothing selected shows a toast and stores no playlist.
        screen.findViewById(R.id.save_playlist_fab).performClick();
        assertEquals("Select songs first", ShadowToast.getTextOfLatestToast());
        assertTrue(HomeActivity.allPlaylists.getPlaylists().isEmpty());

        // Beta, Gamma, then Beta again: the second touch on Beta clears it, so only Gamma is left
        // and the count is 1.
        TestSupport.touch(list, 1, false);
        TestSupport.touch(list, 2, false);
        TestSupport.touch(list, 1, false);
        assertEquals("1 selected", count());
        assertEquals(List.of("Gamma"), titles(HomeActivity.selectedSongs));
        screen.findViewById(R.id.clear_selected_songs_text).performClick();
        TestSupport.idle();
        assertEquals("0 selected", count());
        assertTrue(HomeActivity.selectedSongs.isEmpty());
        assertFalse(((CheckBox) list.getChildAt(2).findViewById(R.id.is_selected_checkbox)).isChecked());

        // A selection does not outlive the screen; an unnamed playlist gets a numbered name.
        TestSupport.touch(list, 0, false);
        screen.findViewById(R.id.add_to_playlist_back_btn).performClick();
        TestSupport.idle();
        assertNull(home.getCurrentFragment());
        openScreen();
        assertEquals("0 selected", count());
        assertTrue(HomeActivity.selectedSongs.isEmpty());
        TestSupport.touch(list, 1, false);
        // An empty name gives the first playlist the default name "Playlist 1".
        saveAs("");
        assertEquals("Playlist 1", HomeActivity.allPlaylists.getPlaylists().get(0).getName());
        assertEquals(List.of("Beta"), titles(HomeActivity.allPlaylists.getPlaylists().get(0).getSongs()));
    }

    /**
     * Opens the playlists dialog from the player's overflow menu or from a song's sheet on the
     * local songs screen.
     */
    ListView playlistsDialog(boolean fromPlayer, int song) {
        // The player path opens the overflow popup and calls its item listener through the shadow.
        // The other path long-presses row song on the current screen's album_songs list and then
        // taps the add option on the bottom sheet with the tag "local_song_bottom_sheet".
        if (fromPlayer) {
            home.playerFragment.getView().findViewById(R.id.player_overflow).performClick();
            PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.player_menu_add_to_playlist));
        } else {
            TestSupport.touch((RecyclerView) home.getCurrentFragment().getView().findViewById(R.id.album_songs), song, true);
            home.getSupportFragmentManager().findFragmentByTag("local_song_bottom_sheet").getView()
                    .findViewById(R.id.option_add_to_playlist).performClick();
            TestSupport.idle();
        }
        return (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.playlists_list);
    }

    @Test
    public void addToPlaylistFromThePlayerAndFromASongSheet() {
        // Two empty playlists, Calm at index 0 and Loud at index 1; playNow then starts Beta,
        // which is localTracks index 1.
        HomeActivity.allPlaylists.getPlaylists().add(new Playlist("Calm", new ArrayList<>()));
        HomeActivity.allPlaylists.getPlaylists().add(new Playlist("Loud", new ArrayList<>()));
        home.playNow(new ListItem(true, HomeActivity.localTracks.get(1), null));
        TestSupport.idle();

        ListView playlists = playlistsDialog(true, 0);
        // Builds the row for index 1 directly from the adapter and checks that it is Loud before
        // clicking it, which adds the playing song.
        View loud = playlists.getAdapter().getView(1, null, playlists);
        assertEquals("Loud", ((TextView) loud.findViewById(R.id.playlist_name_holder)).getText().toString());
        playlists.performItemClick(loud, 1, 1);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The dismiss control closes the dialog and adds nothing.
        home.findViewById(R.id.tab_local).performClick();
        TestSupport.idle();
        playlistsDialog(false, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.playlists_cancel).performClick();
        assertFalse(dialog.isShowing());
        // Row 2 is Gamma; clicking playlist index 1 adds it to Loud after Beta.
        playlistsDialog(false, 2).performItemClick(null, 1, 1);

        TestSupport.startHome();
        // After a restart Calm is still empty, which shows that the cancelled dialog added
        // nothing.
        assertTrue(HomeActivity.allPlaylists.getPlaylists().get(0).getSongs().isEmpty());
        assertEquals(List.of("Beta", "Gamma"), titles(HomeActivity.allPlaylists.getPlaylists().get(1).getSongs()));
    }
}
