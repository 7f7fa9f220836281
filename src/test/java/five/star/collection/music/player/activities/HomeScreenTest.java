/*
 * Checks the home screen over a temporary music folder: the empty library, state restored from
 * saved preferences and from a played song across a restart, and the tabs that open the recents
 * and album screens. Each test sets up the device itself because each needs a different set of
 * songs.
 */
package five.star.collection.music.player.activities;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import five.star.collection.music.player.R;
import five.star.collection.music.player.TestSupport;
import five.star.collection.music.player.fragments.PlayerFragment.PlayerFragment;
import five.star.collection.music.player.fragments.RecentsFragment.RecentsFragment;
import five.star.collection.music.player.fragments.ViewAlbumFragment.ViewAlbumFragment;
import five.star.collection.music.player.models.AllPlaylists;
import five.star.collection.music.player.models.Playlist;
import five.star.collection.music.player.models.Song;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    File music;

    @Before
    public void setUp() throws Exception {
        music = temp.newFolder("music");
    }

    /**
     * Item count of the adapter behind the RecyclerView with that id; the local, recents and
     * playlist rows are all RecyclerViews.
     */
    static int count(HomeActivity home, int id) {
        return ((RecyclerView) home.findViewById(id)).getAdapter().getItemCount();
    }

    @Test
    public void anEmptyLibraryShowsEachEmptyViewAndHidesTheNowPlayingCard() throws Exception {
        // No titles, so the folder lists nothing and every section starts empty.
        TestSupport.device(music);
        HomeActivity home = TestSupport.startHome();
        assertEquals(View.VISIBLE, home.localEmptyView.getVisibility());
        assertEquals(View.VISIBLE, home.recentsEmptyView.getVisibility());
        assertEquals(View.VISIBLE, home.playlistsEmptyView.getVisibility());
        assertEquals(View.GONE, home.localRecycler.getVisibility());
        assertEquals(View.GONE, home.nowPlayingCard.getVisibility());
        // The first entry logged under the tag TAG is the ad load failure.
        assertEquals("onAdFailedToLoad: fail", ShadowLog.getLogsForTag("TAG").get(0).msg);
    }

    @Test
    public void savedStateAndSongsFillTheRowsAndATappedSongIsThereAfterARestart() throws Exception {
        TestSupport.device(music, "Alpha", "Beta");
        // Saved state is written before the screen starts: a playlist holding a Song for Beta.wav,
        // stored as JSON with HomeActivity's gson under allPlaylists in saved_state.
        Song saved = new Song(1, "Beta", "x", "music", new File(music, "Beta.wav").getAbsolutePath(), 0);
        AllPlaylists playlists = new AllPlaylists();
        playlists.getPlaylists().add(new Playlist("Road", Collections.singletonList(saved)));
        RuntimeEnvironment.getApplication().getSharedPreferences("saved_state", Context.MODE_PRIVATE).edit()
                .putString("allPlaylists", HomeActivity.gson.toJson(playlists)).commit();
        HomeActivity home = TestSupport.startHome();
        assertEquals(2, count(home, R.id.localMusicList_home));
        assertEquals(1, count(home, R.id.playlist_home));
        // With a playlist present, the playlists' empty view is INVISIBLE, not GONE, while the
        // empty local list is GONE.
        assertEquals(View.INVISIBLE, home.playlistsEmptyView.getVisibility());
        // Nothing has played yet, so the now playing card stays hidden even with songs and
        // playlists.
        assertEquals(View.GONE, home.nowPlayingCard.getVisibility());

        // Row 1 is Beta; a tap plays it and adds it to recents.
        TestSupport.touch(home.localRecycler, 1, false);
        assertTrue(PlayerFragment.mediaPlayer.isPlaying());
        assertEquals(1, count(home, R.id.recentsMusicList_home));
        assertEquals("Beta", home.nowPlayingTitle.getText().toString());

        // Finishing and starting a new activity keeps the static state and the saved preferences,
        // so the new screen restores the card, the recent song, the queue position and the
        // playlists.
        home.finish();
        HomeActivity again = TestSupport.startHome();
        assertEquals("Beta", again.nowPlayingTitle.getText().toString());
        assertEquals(View.VISIBLE, again.nowPlayingCard.getVisibility());
        assertEquals(1, count(again, R.id.recentsMusicList_home));
        assertEquals("Beta", HomeActivity.queue.getItems().get(HomeActivity.queueCurrentIndex).getSong().getTitle());
        assertEquals("Road", HomeActivity.allPlaylists.getPlaylists().get(0).getName());
        // Playing from recents replaces the queue with just that song.
        TestSupport.touch(again.recentsRecycler, 0, false);
        assertTrue(PlayerFragment.mediaPlayer.isPlaying());
        assertEquals(1, HomeActivity.queue.getItems().size());
        assertEquals("Beta", HomeActivity.queue.getItems().get(HomeActivity.queueCurrentIndex).getSong().getTitle());
    }

    @Test
    public void theTabsAndTheRowsOpenTheirScreensAndBackReturnsHome() throws Exception {
        TestSupport.device(music, "Alpha", "Beta");
        HomeActivity home = TestSupport.startHome();
        // Each tab opens its screen as the current fragment; back removes it and leaves none.
        home.findViewById(R.id.tab_recent).performClick();
        TestSupport.idle();
        assertTrue(home.getCurrentFragment() instanceof RecentsFragment);
        home.onBackPressed();
        assertNull(home.getCurrentFragment());

        home.findViewById(R.id.tab_local).performClick();
        TestSupport.idle();
        assertTrue(home.getCurrentFragment() instanceof ViewAlbumFragment);
        // The local tab's album holds both songs in the order Alpha, Beta.
        assertEquals(Arrays.asList("Alpha", "Beta"), Arrays.asList(HomeActivity.currentAlbum.getSongs().get(0).getTitle(),
                HomeActivity.currentAlbum.getSongs().get(1).getTitle()));
        home.onBackPressed();

        home.findViewById(R.id.tab_favourite).performClick();
        TestSupport.idle();
        // The favourites tab reuses the album screen, with the favourites' own song list, the same
        // object, as its songs and Favourites as its title.
        assertSame(HomeActivity.favouriteTracks.getSongs(), HomeActivity.currentAlbum.getSongs());
        assertEquals("Favourites", ((TextView) home.findViewById(R.id.album_name)).getText().toString());
    }
}
