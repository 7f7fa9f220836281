/*
 * Robolectric tests of the album screen opened from the favourites and local songs tabs. Each test
 * builds a device with three songs, starts HomeActivity and drives it with taps, long presses and
 * button clicks. Results are read from the static HomeActivity.queue and queueCurrentIndex and
 * from the shadowed PlayerFragment.mediaPlayer, so each assertion sees the state left by the
 * earlier steps of the same test.
 */
package five.star.collection.music.player;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import five.star.collection.music.player.activities.HomeActivity;
import five.star.collection.music.player.custombottomsheets.CustomLocalBottomSheetDialog;
import five.star.collection.music.player.fragments.PlayerFragment.PlayerFragment;
import five.star.collection.music.player.fragments.ViewAlbumFragment.ViewAlbumFragment;
import five.star.collection.music.player.models.ListItem;
import five.star.collection.music.player.models.Song;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AlbumScreenTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    HomeActivity home;

    @Before
    public void setUp() throws Exception {
        // The tests rely on Alpha, Beta and Gamma being HomeActivity.localTracks 0, 1 and 2.
        TestSupport.device(temp.newFolder("music"), "Alpha", "Beta", "Gamma");
        home = TestSupport.startHome();
    }

    /**
     * Titles in queue order, so a whole queue is compared in one assertion.
     */
    static List<String> titles(List<ListItem> items) {
        List<String> titles = new ArrayList<>();
        for (ListItem item : items) {
            titles.add(item.getSong().getTitle());
        }
        return titles;
    }

    /**
     * The title of the queue's current item, after checking that the player plays its file.
     */
    static String playing() {
        Song current = HomeActivity.queue.getItems().get(HomeActivity.queueCurrentIndex).getSong();
        assertTrue(PlayerFragment.mediaPlayer.isPlaying());
        // Both sides go through DataSource, so the song's path and the shadow's recorded source
        // are compared in the same form.
        assertEquals(DataSource.toDataSource(current.getPath()), shadowOf(PlayerFragment.mediaPlayer).getDataSource());
        return current.getTitle();
    }

    /**
     * A tab click must open a ViewAlbumFragment; its root view holds the buttons and the song
     * list.
     */
    View open(int tab) {
        home.findViewById(tab).performClick();
        TestSupport.idle();
        assertTrue(home.getCurrentFragment() instanceof ViewAlbumFragment);
        return home.getCurrentFragment().getView();
    }

    @Test
    public void aTappedFavouritePlaysAfterTheCurrentItemAndBackReturns() {
        home.playNow(new ListItem(true, HomeActivity.localTracks.get(0), null));
        TestSupport.idle();
        home.addToQueue(new ListItem(true, HomeActivity.localTracks.get(1), null));
        home.addToFavourites(new ListItem(true, HomeActivity.localTracks.get(2), null));

        View screen = open(R.id.tab_favourite);
        assertEquals("Favourites", ((TextView) screen.findViewById(R.id.album_name)).getText().toString());
        View playAll = screen.findViewById(R.id.album_play_all);
        // Play all starts at zero scale and animates in; one second of main-looper time brings it
        // to full size.
        assertEquals(0f, playAll.getScaleX(), 0f);
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals(1f, playAll.getScaleX(), 0.01f);

        RecyclerView songs = (RecyclerView) screen.findViewById(R.id.album_songs);
        // Only Gamma was made a favourite, so the screen lists one row.
        assertEquals(1, songs.getAdapter().getItemCount());
        TestSupport.touch(songs, 0, false);
        // Alpha plays and Beta is queued, so the tapped Gamma goes right after the current item,
        // ahead of Beta, and plays.
        assertEquals(List.of("Alpha", "Gamma", "Beta"), titles(HomeActivity.queue.getItems()));
        assertEquals("Gamma", playing());
        assertEquals("Gamma", ((TextView) home.findViewById(R.id.now_playing_title)).getText().toString());

        screen.findViewById(R.id.album_back_btn).performClick();
        TestSupport.idle();
        // Back pops the album screen, leaving no current fragment.
        assertNull(home.getCurrentFragment());
    }

    @Test
    public void queueAllReplacesTheQueueAndPlaysItsFirstSongAndPlayAllPlaysFromTheFirstSong() {
        home.playNow(new ListItem(true, HomeActivity.localTracks.get(2), null));
        TestSupport.idle();
        home.addToQueue(new ListItem(true, HomeActivity.localTracks.get(1), null));

        View screen = open(R.id.tab_local);
        assertEquals("Songs", ((TextView) screen.findViewById(R.id.album_name)).getText().toString());
        screen.findViewById(R.id.album_queue_all).performClick();
        // Queue all replaces the queue at once, while playback starts only after the looper runs,
        // hence this check before idle.
        assertEquals(List.of("Alpha", "Beta", "Gamma"), titles(HomeActivity.queue.getItems()));
        TestSupport.idle();
        assertEquals("Alpha", playing());
        // Next moves to Beta, index 1 of the new queue.
        home.playerFragment.getView().findViewById(R.id.next_btn).performClick();
        TestSupport.idle();
        assertEquals("Beta", playing());

        screen.findViewById(R.id.album_play_all).performClick();
        TestSupport.idle();
        // Play all restarts at Alpha and leaves the three-song queue as it was.
        assertEquals(List.of("Alpha", "Beta", "Gamma"), titles(HomeActivity.queue.getItems()));
        assertEquals("Alpha", playing());

        // A second HomeActivity still sees the replaced queue.
        TestSupport.startHome();
        assertEquals(List.of("Alpha", "Beta", "Gamma"), titles(HomeActivity.queue.getItems()));
    }

    @Test
    public void openedBeforeTheMusicItsLastRowAndPlayAllStandAboveThePlayerBar() {
        View screen = open(R.id.tab_local);
        RecyclerView songs = (RecyclerView) screen.findViewById(R.id.album_songs);
        // Tapping a row before anything plays starts that song and brings up the player bar.
        TestSupport.touch(songs, 2, false);
        assertEquals("Gamma", playing());
        // After the bar's animation time, scrolling to the end must leave the last row's bottom at
        // or above the bar's top.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        songs.scrollBy(0, 10000);
        View last = songs.getLayoutManager().findViewByPosition(2);
        assertTrue(TestSupport.screenTop(last) + last.getHeight() <= TestSupport.screenTop(home.findViewById(R.id.player_bar)));
        // A tap at the button's place on screen, rather than performClick, shows that play all is
        // not covered by the bar.
        TestSupport.tapOnScreen(home, screen.findViewById(R.id.album_play_all));
        assertEquals(List.of("Alpha", "Beta", "Gamma"), titles(HomeActivity.queue.getItems()));
        assertEquals("Alpha", playing());
    }

    @Test
    public void aTapQueuesByThePlayerStateAndALongPressOpensTheSongSheet() {
        View screen = open(R.id.tab_local);
        RecyclerView songs = (RecyclerView) screen.findViewById(R.id.album_songs);
        TestSupport.touch(songs, 1, false);
        // With an empty queue, a tap makes a one-item queue and plays it.
        assertEquals(List.of("Beta"), titles(HomeActivity.queue.getItems()));
        assertEquals("Beta", playing());

        TestSupport.touch(songs, 0, false);
        // While a song plays, the tapped one goes after it and plays.
        assertEquals(List.of("Beta", "Alpha"), titles(HomeActivity.queue.getItems()));
        assertEquals("Alpha", playing());

        // Back on the first item with the player closed: the song goes to the end of the queue.
        home.playerFragment.getView().findViewById(R.id.prev_btn).performClick();
        TestSupport.idle();
        home.playerFragment.getView().findViewById(R.id.player_close).performClick();
        // Closing the player stops playback.
        assertFalse(PlayerFragment.mediaPlayer.isPlaying());
        TestSupport.touch(songs, 2, false);
        assertEquals(List.of("Beta", "Alpha", "Gamma"), titles(HomeActivity.queue.getItems()));
        assertEquals("Gamma", playing());
        // The player container shows again once a song plays.
        assertEquals(View.VISIBLE, home.playerContainer.getVisibility());

        // A long press opens the local song sheet for the pressed row and leaves the queue's three
        // items alone.
        TestSupport.touch(songs, 0, true);
        Fragment sheet = home.getSupportFragmentManager().findFragmentByTag("local_song_bottom_sheet");
        assertTrue(sheet instanceof CustomLocalBottomSheetDialog);
        assertEquals("Alpha", ((TextView) sheet.getView().findViewById(R.id.sheet_title)).getText().toString());
        assertEquals(3, HomeActivity.queue.getItems().size());
    }
}
