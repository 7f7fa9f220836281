/*
 * Robolectric tests of the queue screen that is opened from the full player. setUp plays A, B, C
 * and D in turn, which leaves the queue ABCD with D current at index 3. The tests cover the layout
 * above the player bar, the playing indicator, drag and swipe edits through QueueAdapter, clear,
 * and saving the queue as a playlist. assertQueue compares the concatenated titles of
 * HomeActivity.queue and the static queueCurrentIndex, which is why every title is a single
 * letter. restart finishes the activity and starts a new one so that the tests can check what was
 * persisted.
 */
package five.star.collection.music.player;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import five.star.collection.music.player.activities.HomeActivity;
import five.star.collection.music.player.customViews.CustomPlayingIndicator;
import five.star.collection.music.player.fragments.PlayerFragment.PlayerFragment;
import five.star.collection.music.player.fragments.QueueFragment.QueueAdapter;
import five.star.collection.music.player.models.ListItem;
import five.star.collection.music.player.models.Playlist;
import five.star.collection.music.player.models.Song;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class QueueScreenTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    HomeActivity home;
    RecyclerView rows;

    /**
     * Plays A, B, C and D from the home songs row, then opens the queue from the full player.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.device(temp.newFolder("music"), "A", "B", "C", "D");
        home = TestSupport.startHome();
        RecyclerView songs = (RecyclerView) home.findViewById(R.id.localMusicList_home);
        // Each touch plays the touched song, so the last touch leaves D current.
        for (int i = 0; i < 4; i++) {
            TestSupport.touch(songs, i, false);
        }
        home.findViewById(R.id.player_bar).performClick();
        home.findViewById(R.id.player_queue).performClick();
        TestSupport.idle();
        rows = (RecyclerView) home.getCurrentFragment().getView().findViewById(R.id.queueRecycler);
    }

    /**
     * Joins the titles with no separator, so a queue of ABCD gives "ABCD" and an empty queue gives
     * "".
     */
    static String titles(Iterable<ListItem> items) {
        StringBuilder titles = new StringBuilder();
        for (ListItem item : items) {
            titles.append(item.getSong().getTitle());
        }
        return titles.toString();
    }

    static void assertQueue(String titles, int index) {
        assertEquals(titles, titles(HomeActivity.queue.getItems()));
        assertEquals(index, HomeActivity.queueCurrentIndex);
    }

    static String playerTitle(HomeActivity home) {
        return ((TextView) home.findViewById(R.id.player_bar_title)).getText().toString();
    }

    /**
     * Finishes the old activity before starting the new one and stores the new one in home, so
     * later finds read the new views.
     */
    HomeActivity restart() {
        home.finish();
        return home = TestSupport.startHome();
    }

    /**
     * Whether the row shows the playing indicator, and whether it is animated.
     */
    String indicator(int position) throws Exception {
        // The position must have a laid-out row. The private "animating" flag is read by
        // reflection to tell a moving indicator from a still one.
        View view = rows.getLayoutManager().findViewByPosition(position).findViewById(R.id.currently_playing_indicator);
        Field animating = CustomPlayingIndicator.class.getDeclaredField("animating");
        animating.setAccessible(true);
        return view.getVisibility() != View.VISIBLE ? "hidden" : animating.getBoolean(view) ? "animated" : "still";
    }

    @Test
    public void theLastRowAndTheSaveButtonStandAboveThePlayerBar() {
        // Scrolling by a large amount reaches the end. The last row's bottom must not pass the top
        // of the player bar.
        int bar = TestSupport.screenTop(home.findViewById(R.id.player_bar));
        rows.scrollBy(0, 10000);
        View last = rows.getLayoutManager().findViewByPosition(3);
        assertTrue(TestSupport.screenTop(last) + last.getHeight() <= bar);
        // tapOnScreen taps at screen coordinates, so it hits whatever view is on top. A showing
        // dialog and uninterrupted playback show that the save button, not the bar, took the tap.
        TestSupport.tapOnScreen(home, home.findViewById(R.id.save_queue));
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(PlayerFragment.mediaPlayer.isPlaying());
    }

    @Test
    public void theCurrentRowShowsThePlayingIndicatorAndATappedRowPlays() throws Exception {
        // Only three of the four rows are laid out at once; D, at position 3, is current.
        assertEquals(3, rows.getChildCount());
        assertEquals("animated", indicator(3));
        assertEquals("hidden", indicator(1));

        TestSupport.touch(rows, 1, false);
        assertEquals(1, HomeActivity.queueCurrentIndex);
        assertEquals("B", playerTitle(home));
        assertTrue(PlayerFragment.mediaPlayer.isPlaying());
        assertEquals("animated", indicator(1));
        assertEquals("hidden", indicator(3));

        home.findViewById(R.id.queue_back_btn).performClick();
        TestSupport.idle();
        assertNull(home.getCurrentFragment());
    }

    @Test
    public void movesAndSwipesKeepTheCurrentTrackAndAreThereAfterARestart() {
        // Makes C current at index 2. Every move below should leave queueCurrentIndex on C: for
        // example, moving row 3 to row 0 turns ACBD into DACB, and the index moves to 2.
        TestSupport.touch(rows, 2, false);
        QueueAdapter adapter = (QueueAdapter) rows.getAdapter();
        adapter.onItemMove(2, 1); // the current row itself
        assertQueue("ACBD", 1);
        adapter.onItemMove(2, 1); // onto it from below
        assertQueue("ABCD", 2);
        adapter.onItemMove(1, 2); // onto it from above
        assertQueue("ACBD", 1);
        adapter.onItemMove(3, 0); // past it from below, as a fast drag gives
        assertQueue("DACB", 2);
        adapter.onItemMove(0, 3); // past it from above
        assertQueue("ACBD", 1);
        adapter.onItemDismiss(0); // a swipe above it
        assertQueue("CBD", 0);
        // C moves to the end, giving BDC with the index at 2. Dismissing C, the last row, leaves
        // the index at 1, the new last row D.
        adapter.onItemMove(0, 2);
        adapter.onItemDismiss(2); // the current row, the last one
        assertQueue("BD", 1);

        // Shuffled, a swiped row leaves the unshuffled order too.
        home.findViewById(R.id.shuffle_btn).performClick();
        assertQueue("DB", 0);
        assertEquals("BD", titles(HomeActivity.originalQueue.getItems()));
        adapter.onItemDismiss(1);
        home.findViewById(R.id.shuffle_btn).performClick();
        assertQueue("D", 0);
        // Runs pending main-looper work before the restart.
        TestSupport.idle();

        restart();
        assertQueue("D", 0);
    }

    @Test
    public void clearEmptiesTheQueueAndStopsPlayback() {
        // Clearing empties the queue, resets the index to 0, stops playback and hides the player
        // and the now-playing card. All of this must also hold after a restart.
        home.findViewById(R.id.queue_clear_text).performClick();
        TestSupport.idle();
        assertQueue("", 0);
        assertEquals(0, rows.getChildCount());
        assertFalse(PlayerFragment.mediaPlayer.isPlaying());
        assertTrue(HomeActivity.playbackStopped);
        assertEquals(View.GONE, home.playerContainer.getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.now_playing_card).getVisibility());

        restart();
        assertQueue("", 0);
        assertEquals(View.GONE, home.findViewById(R.id.now_playing_card).getVisibility());
    }

    @Test
    public void saveStoresTheQueueAsANewPlaylistUnderTheTypedName() {
        // The name goes into the first child of the dialog's custom container, and the positive
        // button confirms it.
        home.findViewById(R.id.save_queue).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(R.id.custom)).getChildAt(0)).setText("Road trip");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        RecyclerView playlists = (RecyclerView) home.findViewById(R.id.playlist_home);
        assertEquals(View.VISIBLE, playlists.getVisibility());
        assertEquals(1, playlists.getChildCount());

        restart();
        Playlist saved = HomeActivity.allPlaylists.getPlaylists().get(0);
        assertEquals("Road trip", saved.getName());
        // The saved playlist keeps the queue's order, ABCD.
        StringBuilder songs = new StringBuilder();
        for (Song song : saved.getSongs()) {
            songs.append(song.getTitle());
        }
        assertEquals("ABCD", songs.toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.playlist_home).getVisibility());
    }
}
