/*
 * Drives the player on a queue of three songs, A, B and C, which setUp plays from the local
 * section's play all, so each test starts with A playing at queue index 0. The helpers press a
 * button in the player fragment and let posted work run. They also read the current title from the
 * static queue and index while asserting that playback runs, and move the main looper on by
 * SONG_MILLIS, the length the shadow MediaPlayer reports for every source, to end a song. Tests
 * cover the controls, repeat and shuffle, favourites, time and seeking, the notification's
 * actions, calls and the sleep timer.
 */
package five.star.collection.music.player.activities;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import five.star.collection.music.player.R;
import five.star.collection.music.player.TestSupport;
import five.star.collection.music.player.fragments.PlayerFragment.PlayerFragment;
import five.star.collection.music.player.models.ListItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    HomeActivity home;

    /**
     * The songs A, B, C of the device's collection, played from the first with play all.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.device(temp.newFolder("music"), "A", "B", "C");
        home = TestSupport.startHome();
        // The section's fragment must be in place, hence the idle, before its play all button can
        // be found.
        home.openSection("local");
        TestSupport.idle();
        home.findViewById(R.id.album_play_all).performClick();
        TestSupport.idle();
    }

    /**
     * Clicks the view with that id inside the player fragment, then runs what the click posted.
     */
    void click(int id) {
        home.playerFragment.getView().findViewById(id).performClick();
        TestSupport.idle();
    }

    String playing() {
        // Asserts playback first, so reading a title from a paused player fails here.
        assertTrue(PlayerFragment.mediaPlayer.isPlaying());
        return HomeActivity.queue.getItems().get(HomeActivity.queueCurrentIndex).getSong().getTitle();
    }

    void finishTrack() {
        // Moving the clock by one song's length lets the current song reach its end and its
        // completion work run.
        ShadowLooper.idleMainLooper(TestSupport.SONG_MILLIS, TimeUnit.MILLISECONDS);
        TestSupport.idle();
    }

    @Test
    public void theControlsMoveThroughTheQueue() {
        assertEquals("A", playing());
        click(R.id.next_btn);
        assertEquals("B", playing());
        click(R.id.prev_btn);
        assertEquals("A", playing());
        // Previous on the first song stays on A rather than wrapping to C.
        click(R.id.prev_btn);
        assertEquals("A", playing());
        click(R.id.play_pause_btn);
        assertFalse(PlayerFragment.mediaPlayer.isPlaying());
        click(R.id.play_pause_btn);
        assertEquals("A", playing());
        // When A ends, B starts by itself, and the latest song is first in recentlyPlayed.
        finishTrack();
        assertEquals("B", playing());
        assertEquals("B", HomeActivity.recentlyPlayed.getItems().get(0).getSong().getTitle());
    }

    @Test
    public void theFavouriteButtonAddsAndRemovesTheSongAndSavesIt() {
        click(R.id.favourite_btn);
        assertEquals("A", HomeActivity.favouriteTracks.getSongs().get(0).getTitle());
        // Favourites are saved as JSON under favouriteTracks, which includes each song's file
        // path, hence A.wav; removing the last one leaves an empty songs array.
        assertTrue(HomeActivity.prefs.getString("favouriteTracks").contains("A.wav"));
        click(R.id.favourite_btn);
        assertTrue(HomeActivity.favouriteTracks.getSongs().isEmpty());
        assertEquals("{\"songs\":[]}", HomeActivity.prefs.getString("favouriteTracks"));
    }

    @Test
    public void theTimerAndTheSeekBarKeepTheTimeAndBufferingSwapsThePlayButton() throws Exception {
        View player = home.playerFragment.getView();
        SeekBar seekBar = (SeekBar) player.findViewById(R.id.seek_bar);
        TextView time = (TextView) player.findViewById(R.id.current_time);
        ShadowLooper.idleMainLooper(5000, TimeUnit.MILLISECONDS);
        // After 5000 ms the timer shows 00:05, and the seek bar, whose progress is in
        // milliseconds, sits at 5000.
        TestSupport.waitFor(() -> time.getText().toString().equals("00:05"));
        assertEquals("00:05", time.getText().toString());
        assertEquals(5000, seekBar.getProgress());

        seekBar.setProgress(65000);
        // Setting the progress is followed by onStopTrackingTouch, which moves the player; 65000
        // ms is 1 min 5 s, shown as 01:05.
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        TestSupport.idle();
        assertEquals(65000, PlayerFragment.mediaPlayer.getCurrentPosition());
        assertEquals("01:05", time.getText().toString());

        // Buffering start swaps the play/pause button for the buffering view, and buffering end
        // swaps them back.
        shadowOf(PlayerFragment.mediaPlayer).invokeInfoListener(MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
        assertEquals(View.VISIBLE, player.findViewById(R.id.buffering).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.play_pause_btn).getVisibility());
        shadowOf(PlayerFragment.mediaPlayer).invokeInfoListener(MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
        assertEquals(View.GONE, player.findViewById(R.id.buffering).getVisibility());
        assertEquals(View.VISIBLE, player.findViewById(R.id.play_pause_btn).getVisibility());
    }

    @Test
    public void repeatGoesOffAllOneOffAndTheEndOfTheQueueFollowsIt() {
        click(R.id.next_btn);
        click(R.id.next_btn);
        // Next twice reaches C, index 2; with repeat off, its end stops playback and leaves the
        // index on the last song, and play resumes C.
        finishTrack();
        assertFalse(PlayerFragment.mediaPlayer.isPlaying());
        assertEquals(2, HomeActivity.queueCurrentIndex);
        click(R.id.play_pause_btn);
        assertEquals("C", playing());

        // The repeat button cycles off, all, one and back to off.
        click(R.id.repeat_btn);
        assertTrue(home.repeatAll);
        // With repeat all, the end of C wraps to A.
        finishTrack();
        assertEquals("A", playing());

        click(R.id.repeat_btn);
        assertTrue(home.repeatOne && !home.repeatAll);
        // With repeat one, A starts again at its end, while next still moves on to B.
        finishTrack();
        assertEquals("A", playing());
        click(R.id.next_btn);
        assertEquals("B", playing());

        click(R.id.repeat_btn);
        assertFalse(home.repeatOne || home.repeatAll);
    }

    /**
     * The play/pause buttons and the notification's action show Play.
     */
    void assertPlayShown() {
        assertFalse(PlayerFragment.mediaPlayer.isPlaying());
        View player = home.playerFragment.getView();
        // The icons are checked by the drawable resource each was created from; action 1 of
        // notification 1 is the play/pause action.
        assertEquals(R.drawable.ic_play_player, shadowOf(((ImageView) player.findViewById(R.id.play_pause_btn))
                .getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_play_splayer, shadowOf(((ImageView) player.findViewById(R.id.mini_play_pause))
                .getDrawable()).getCreatedFromResId());
        NotificationManager notifications = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("Play", shadowOf(notifications).getNotification(1).actions[1].title.toString());
    }

    @Test
    public void theEndOfTheQueueShowsPlayAndPlayStartsAgainWithNoBufferLeft() {
        SeekBar seekBar = (SeekBar) home.playerFragment.getView().findViewById(R.id.seek_bar);
        // A half-filled buffer bar, so that its reset on the next song can be seen.
        seekBar.setSecondaryProgress(TestSupport.SONG_MILLIS / 2); // as buffering shows it
        click(R.id.next_btn);
        assertEquals(0, seekBar.getSecondaryProgress());
        click(R.id.next_btn);
        // Next on C, the last song, stops playback instead of wrapping, and the player's buttons
        // and the notification show Play.
        click(R.id.next_btn);
        assertPlayShown();
        click(R.id.play_pause_btn);
        assertEquals("C", playing());
        finishTrack();
        assertPlayShown();
        // After C ends, the mini player's button restarts C, as the main button did.
        click(R.id.mini_play_pause);
        assertEquals("C", playing());
    }

    @Test
    public void theNowPlayingCardOpensThePlayerWhereSwipingTheCoverPlaysTheNext() {
        home.findViewById(R.id.now_playing_card).performClick();
        // The card expands the player over the home screen without pushing a fragment.
        assertNull(home.getCurrentFragment());
        assertTrue(home.playerFragment.isExpanded());
        RecyclerView covers = (RecyclerView) home.findViewById(R.id.cover_pager);
        long t = SystemClock.uptimeMillis(); // a slow swipe to the left, 200 px in 400 ms
        for (int i = 0; i <= 4; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 4 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            covers.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, action, 300 - i * 50, 90, 0));
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // Three more seconds let the pager settle on the next cover and switch the song.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertEquals("B", playing());
    }

    @Test
    public void shuffleKeepsTheOrderAndRestoresIt() {
        click(R.id.next_btn);
        List<ListItem> order = new ArrayList<>(HomeActivity.queue.getItems());
        // Shuffle keeps the old order in originalQueue and puts the playing song, B, at index 0.
        click(R.id.shuffle_btn);
        assertTrue(home.shuffleOn);
        assertEquals(order, HomeActivity.originalQueue.getItems());
        assertEquals(0, HomeActivity.queueCurrentIndex);
        assertEquals("B", playing());
        // Turning shuffle off restores that order, puts the index back on B at 1 and clears
        // originalQueue.
        click(R.id.shuffle_btn);
        assertEquals(order, HomeActivity.queue.getItems());
        assertEquals(1, HomeActivity.queueCurrentIndex);
        assertNull(HomeActivity.originalQueue);
    }

    @Test
    public void aSongTappedWhileShuffledStaysInTheQueueWhenShuffleGoesOff() {
        click(R.id.shuffle_btn);
        // While shuffled, tapping row 1 of the album list plays B as a new queue item.
        TestSupport.touch((RecyclerView) home.findViewById(R.id.album_songs), 1, false);
        ListItem tapped = HomeActivity.queue.getItems().get(HomeActivity.queueCurrentIndex);
        assertEquals("B", playing());
        click(R.id.shuffle_btn);
        // Shuffle off keeps the tapped item as a fourth entry beside A, B and C, and that same
        // object stays current.
        assertEquals(4, HomeActivity.queue.getItems().size());
        assertSame(tapped, HomeActivity.queue.getItems().get(HomeActivity.queueCurrentIndex));
        assertEquals("B", playing());
    }

    @Test
    public void theSessionAndTheNotificationReachThePlayer() {
        NotificationManager notifications = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        // The service is given the action intents directly, each call with a new start id; next
        // moves to B and turns the notification's action to Pause.
        home.playerService.onStartCommand(new Intent("action_next"), 0, 1);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals("B", playing());
        Notification notification = shadowOf(notifications).getNotification(1);
        assertEquals("Pause", notification.actions[1].title.toString());

        home.playerService.onStartCommand(new Intent("action_pause"), 0, 2);
        TestSupport.idle();
        assertFalse(PlayerFragment.mediaPlayer.isPlaying());
        assertEquals("Play", shadowOf(notifications).getNotification(1).actions[1].title.toString());
        home.playerService.onStartCommand(new Intent("action_pause"), 0, 3); // pause again stays paused
        TestSupport.idle();
        assertFalse(PlayerFragment.mediaPlayer.isPlaying());
        for (int id = 4; id < 6; id++) { // play, then play again while playing
            home.playerService.onStartCommand(new Intent("action_play"), 0, id);
            TestSupport.idle();
            assertEquals("B", playing());
            assertEquals("Pause", shadowOf(notifications).getNotification(1).actions[1].title.toString());
        }
    }

    @Test
    public void aCallPausesPlaybackAndItsEndResumesOnlyWhatPlayed() {
        TelephonyManager telephony = (TelephonyManager) home.getSystemService(Context.TELEPHONY_SERVICE);
        // Ringing pauses the player, and the return to idle resumes it.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
        TestSupport.idle();
        assertFalse(PlayerFragment.mediaPlayer.isPlaying());
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        TestSupport.idle();
        assertTrue(PlayerFragment.mediaPlayer.isPlaying());
        // Ringing, answered, then ended, with no idle in between: playback is on again afterwards.
        for (int state : new int[]{TelephonyManager.CALL_STATE_RINGING, TelephonyManager.CALL_STATE_OFFHOOK,
                TelephonyManager.CALL_STATE_IDLE}) { // an answered call
            shadowOf(telephony).setCallState(state);
        }
        TestSupport.idle();
        assertTrue(PlayerFragment.mediaPlayer.isPlaying());

        // Paused by hand before the call, the song stays paused when the call ends, since the call
        // did not pause it.
        click(R.id.play_pause_btn);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        TestSupport.idle();
        assertFalse(PlayerFragment.mediaPlayer.isPlaying());
    }

    @Test
    public void theSleepTimerClosesTheApp() {
        home.onNavigationItemSelected(((android.support.design.widget.NavigationView) home.findViewById(R.id.navigation_view))
                .getMenu().findItem(R.id.nav_sleep_timer));
        ((EditText) home.sleepDialog.findViewById(R.id.sleep_minutes)).setText("");
        // An empty entry shows a toast, keeps the dialog open and schedules nothing.
        home.sleepDialog.findViewById(R.id.sleep_set).performClick();
        assertEquals("Enter the minutes", ShadowToast.getTextOfLatestToast());
        assertTrue(home.sleepDialog.isShowing());
        assertNull(home.timerTask);
        ((EditText) home.sleepDialog.findViewById(R.id.sleep_minutes)).setText("1");
        // One minute closes the dialog and starts the fragment's sleep timer.
        home.sleepDialog.findViewById(R.id.sleep_set).performClick();
        assertFalse(home.sleepDialog.isShowing());
        assertNotNull(home.playerFragment.sleepTimer);

        // The task is run at once instead of waiting the minute; it closes the app, removes
        // notification 1 and leaves the player container visible.
        home.timerTask.run();
        TestSupport.idle();
        assertEquals("Sleep timer timed out, closing collection", ShadowToast.getTextOfLatestToast());
        assertTrue(home.isFinishing());
        NotificationManager notifications = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNull(shadowOf(notifications).getNotification(1));
        assertEquals(View.VISIBLE, home.playerContainer.getVisibility());
    }
}
