/*
 * Robolectric tests of the recents screen. They check where a tapped recent item lands in the
 * queue, which depends on the queue's contents and on playback state, and they cover play-all,
 * add-to-queue, reordering and swiping, and the long-press sheet. They reuse the static helpers
 * assertQueue, titles and playerTitle from QueueScreenTest. playAllThenClear leaves the recents as
 * DCBA with an empty queue. Rows are found by title through row(), because a played item moves to
 * the top and shifts the positions.
 */
package five.star.collection.music.player;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import five.star.collection.music.player.activities.HomeActivity;
import five.star.collection.music.player.fragments.PlayerFragment.PlayerFragment;
import five.star.collection.music.player.fragments.RecentsFragment.RecentsAdapter;

import static five.star.collection.music.player.QueueScreenTest.assertQueue;
import static five.star.collection.music.player.QueueScreenTest.playerTitle;
import static five.star.collection.music.player.QueueScreenTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class RecentsScreenTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    HomeActivity home;

    @Before
    public void setUp() throws Exception {
        TestSupport.device(temp.newFolder("music"), "A", "B", "C", "D");
        home = TestSupport.startHome();
    }

    /**
     * Plays A, B, C and D from the home songs row, so the recents are DCBA, then clears the queue.
     */
    void playAllThenClear() {
        RecyclerView songs = (RecyclerView) home.findViewById(R.id.localMusicList_home);
        for (int i = 0; i < 4; i++) {
            TestSupport.touch(songs, i, false);
        }
        // Calls the activity's clear method directly instead of going through the queue screen.
        home.onClearQueue();
    }

    RecyclerView openRecents() {
        home.findViewById(R.id.tab_recent).performClick();
        TestSupport.idle();
        return list();
    }

    RecyclerView list() {
        return (RecyclerView) home.getCurrentFragment().getView().findViewById(R.id.view_recent_recycler);
    }

    /**
     * The list position of the row that shows the title.
     */
    int row(String title) {
        // Runs pending work first so the laid-out rows reflect the latest change to the recents.
        TestSupport.idle();
        RecyclerView list = list();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.title_2)).getText().toString())) {
                return list.getChildAdapterPosition(row);
            }
        }
        // fail throws, so the return only satisfies Java's rule that every path returns a value.
        fail("no row " + title);
        return -1;
    }

    void assertPlaying(String title) {
        assertEquals(title, playerTitle(home));
        assertTrue(PlayerFragment.mediaPlayer.isPlaying());
    }

    @Test
    public void aTappedItemNotInTheQueueIsInsertedAfterTheCurrentOneAndPlays() {
        openRecents();
        // With no recents, the empty message shows and the play-all button is hidden.
        assertEquals(View.VISIBLE, home.findViewById(R.id.no_recents_content).getVisibility());
        assertEquals(View.INVISIBLE, home.findViewById(R.id.play_all_fab_recent).getVisibility());
        home.findViewById(R.id.recents_back_btn).performClick();
        TestSupport.idle();
        assertNull(home.getCurrentFragment());

        playAllThenClear();
        RecyclerView songs = (RecyclerView) home.findViewById(R.id.localMusicList_home);
        // Plays A then B into the cleared queue, and the previous button steps back to A at index
        // 0.
        TestSupport.touch(songs, 0, false);
        TestSupport.touch(songs, 1, false);
        home.findViewById(R.id.prev_btn).performClick();
        TestSupport.idle();
        assertQueue("AB", 0);

        RecyclerView list = openRecents();
        assertEquals(View.INVISIBLE, home.findViewById(R.id.no_recents_content).getVisibility());
        // D is not in the queue, so it goes in right after the current A (giving ADB at index 1),
        // plays, and moves to the top of the recents.
        TestSupport.touch(list, row("D"), false);
        assertQueue("ADB", 1);
        assertPlaying("D");
        assertEquals(0, row("D"));
    }

    @Test
    public void theInsertionFollowsTheQueueAndPlaybackState() {
        playAllThenClear();
        RecyclerView list = openRecents();
        TestSupport.touch(list, row("C"), false); // empty queue
        assertQueue("C", 0);
        assertPlaying("C");
        TestSupport.touch(list, row("B"), false); // the current item is the last
        assertQueue("CB", 1);
        assertPlaying("B");
        TestSupport.touch(list, row("C"), false); // in the queue: played where it is
        assertQueue("CB", 0);
        assertPlaying("C");

        // Closing the player stops playback, so the next tap appends A at the end instead of
        // inserting it after the current item, and playback starts again.
        home.findViewById(R.id.player_close).performClick();
        TestSupport.touch(list, row("A"), false); // playback stopped: appended
        assertQueue("CBA", 2);
        assertPlaying("A");
        assertFalse(HomeActivity.playbackStopped);
        assertEquals(View.VISIBLE, home.playerContainer.getVisibility());
    }

    @Test
    public void playAllPlaysARandomRecentAndAddToQueueAppendsThem() {
        playAllThenClear();
        openRecents();
        // Play-all queues the recents in their order, DCBA, and starts a random one, so the check
        // reads the title at whatever index became current.
        home.findViewById(R.id.play_all_fab_recent).performClick();
        TestSupport.idle();
        assertEquals("DCBA", titles(HomeActivity.queue.getItems()));
        assertPlaying(HomeActivity.queue.getItems().get(HomeActivity.queueCurrentIndex).getSong().getTitle());

        // The recents are read before the tap, and the queue must then be DCBA followed by them.
        String recents = titles(HomeActivity.recentlyPlayed.getItems());
        home.findViewById(R.id.add_recents_to_queue_icon).performClick();
        assertEquals("DCBA" + recents, titles(HomeActivity.queue.getItems()));
    }

    @Test
    public void aSwipeRefreshesTheHomePreviewAndTheRecentsAreSaved() {
        playAllThenClear();
        RecentsAdapter adapter = (RecentsAdapter) openRecents().getAdapter();
        // DCBA with row 0 moved to 3 gives CBAD; dismissing row 1 removes B, giving CAD in both
        // the recents list and the home preview items.
        adapter.onItemMove(0, 3);
        adapter.onItemDismiss(1);
        assertEquals("CAD", titles(HomeActivity.recentlyPlayed.getItems()));
        assertEquals("CAD", titles(HomeActivity.recentItems));
        TestSupport.idle();
        // After pending work runs, the home recents row shows all three remaining items.
        assertEquals(3, ((RecyclerView) home.findViewById(R.id.recentsMusicList_home)).getChildCount());

        home.finish();
        TestSupport.startHome();
        assertEquals("CAD", titles(HomeActivity.recentlyPlayed.getItems()));
    }

    @Test
    public void aLongPressOpensTheBottomSheetWhoseAddToQueueQueuesTheItem() {
        playAllThenClear();
        RecyclerView list = openRecents();
        // A long press, rather than a tap, opens the sheet for B.
        TestSupport.touch(list, row("B"), true);

        DialogFragment sheet = (DialogFragment) home.getSupportFragmentManager()
                .findFragmentByTag("general_bottom_sheet_dialog");
        View options = sheet.getDialog().getWindow().getDecorView();
        assertEquals("B", ((TextView) options.findViewById(R.id.sheet_title)).getText().toString());
        options.findViewById(R.id.option_add_to_queue).performClick();
        TestSupport.idle();
        // Adding to the empty queue makes B current at index 0, and the sheet is removed from the
        // fragment manager.
        assertQueue("B", 0);
        assertNull(home.getSupportFragmentManager().findFragmentByTag("general_bottom_sheet_dialog"));
    }
}
