/*
 * Plays the queue's current item through one static MediaPlayer that other classes reach as
 * PlayerFragment.mediaPlayer. onViewCreated binds the views and attaches the click listeners and
 * the player listeners, each of which gets this fragment. It then starts a once-a-second progress
 * timer and calls prepareTrack, which resets the player and begins an asynchronous prepare. From
 * there the player's listeners take over. Play state goes back out through refreshPlayState, to
 * HomeActivity's flags, both buttons and the notification.
 */
package five.star.collection.music.player.fragments.PlayerFragment;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;
import java.util.Timer;

import five.star.collection.music.player.R;
import five.star.collection.music.player.activities.HomeActivity;
import five.star.collection.music.player.models.ListItem;
import five.star.collection.music.player.models.Song;
import five.star.collection.music.player.notificationManager.MediaPlayerService;
import five.star.collection.music.player.snappyrecyclerview.AlbumArtAdapter;
import five.star.collection.music.player.snappyrecyclerview.SnappyRecyclerView;
import five.star.collection.music.player.visualizers.VisualizerView2;

/**
 * The player: a small bar with the title and a play/pause button, and the full player below it
 * with the cover pager, seek bar and controls. It plays the queue's current item with the shared
 * mediaPlayer.
 */
public class PlayerFragment extends Fragment {
    /**
     * Static, so it outlives one view of the fragment. onViewCreated creates it only when it is
     * null, and onDestroy releases it and sets it back to null.
     */
    public static MediaPlayer mediaPlayer;
    public static VisualizerView2 themedView;
    public static boolean trackCompleted, playbackFinished, playbackReady;

    public PlayerListener playerListener;
    public HomeActivity homeActivity;
    public Timer sleepTimer;
    public boolean paused;
    public PlaybackControls playbackControls = new PlaybackControls();
    ListItem currentTrack;
    boolean playRequested, isSeeking, isFavourite;
    long seekStartTime, seekEndTime;
    /**
     * The minutes and seconds last stored by the progress tick. The runnables that set
     * currentTimeText read this field later, on the UI thread.
     */
    Pair<String, String> timeParts;
    /**
     * A daemon timer made for each view and cancelled in onDestroyView.
     */
    Timer progressTimer;

    View playerBar, fullPlayer, bufferingView, controlsView;
    TextView barTitle, titleText, currentTimeText;
    ImageView miniPlayPauseButton, playPauseButton, previousButton, nextButton, repeatButton, shuffleButton,
            favouriteButton, overflowButton, queueButton, closeButton;
    SeekBar seekBar;
    SnappyRecyclerView coverPager;
    public AlbumArtAdapter queueAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both casts need the host to be a HomeActivity that also implements PlayerListener;
        // otherwise attaching throws ClassCastException.
        homeActivity = (HomeActivity) context;
        playerListener = (PlayerListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_player, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        playerBar = view.findViewById(R.id.player_bar);
        // Stored in HomeActivity's static playerLayout, which is replaced each time the view is
        // recreated.
        HomeActivity.playerLayout = playerBar;
        playerBar.setBackgroundColor(HomeActivity.themeColor);
        fullPlayer = view.findViewById(R.id.player_full);
        barTitle = (TextView) view.findViewById(R.id.player_bar_title);
        titleText = (TextView) view.findViewById(R.id.player_title);
        currentTimeText = (TextView) view.findViewById(R.id.current_time);
        miniPlayPauseButton = (ImageView) view.findViewById(R.id.mini_play_pause);
        playPauseButton = (ImageView) view.findViewById(R.id.play_pause_btn);
        bufferingView = view.findViewById(R.id.buffering);
        controlsView = view.findViewById(R.id.player_controls);
        previousButton = (ImageView) view.findViewById(R.id.prev_btn);
        nextButton = (ImageView) view.findViewById(R.id.next_btn);
        repeatButton = (ImageView) view.findViewById(R.id.repeat_btn);
        shuffleButton = (ImageView) view.findViewById(R.id.shuffle_btn);
        favouriteButton = (ImageView) view.findViewById(R.id.favourite_btn);
        overflowButton = (ImageView) view.findViewById(R.id.player_overflow);
        queueButton = (ImageView) view.findViewById(R.id.player_queue);
        closeButton = (ImageView) view.findViewById(R.id.player_close);
        seekBar = (SeekBar) view.findViewById(R.id.seek_bar);
        themedView = (VisualizerView2) view.findViewById(R.id.visualizer);
        coverPager = (SnappyRecyclerView) view.findViewById(R.id.cover_pager);

        playerBar.setOnClickListener(new PlayerBarClickListener(this));
        miniPlayPauseButton.setOnClickListener(new PlayToggleClickListener(this));
        playPauseButton.setOnClickListener(new PlayPauseClickListener(this));
        nextButton.setOnClickListener(new NextClickListener(this));
        previousButton.setOnClickListener(new PreviousClickListener(this));
        repeatButton.setOnClickListener(new RepeatClickListener(this));
        shuffleButton.setOnClickListener(new ShuffleClickListener(this));
        favouriteButton.setOnClickListener(new FavoriteClickListener(this));
        overflowButton.setOnClickListener(new OverflowMenuClickListener(this));
        queueButton.setOnClickListener(new QueueClickListener(this));
        closeButton.setOnClickListener(new StopClickListener(this));
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));

        coverPager.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Built over the list returned by the queue's getItems(). prepareTrack asks the adapter to
        // refresh for each new track.
        queueAdapter = new AlbumArtAdapter(getContext(), coverPager, HomeActivity.queue.getItems());
        coverPager.setAdapter(queueAdapter);
        coverPager.setActivity(homeActivity);

        // An existing player is reused. A new one is made only on first creation or after
        // onDestroy has released the old one.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        // The listeners are set again on each view creation, so they refer to this fragment and
        // its current views.
        mediaPlayer.setOnPreparedListener(new PreparedListener(this));
        mediaPlayer.setOnCompletionListener(new CompletionListener(this));
        mediaPlayer.setOnBufferingUpdateListener(new BufferingUpdateListener(this));
        mediaPlayer.setOnInfoListener(new PlayerInfoListener(this));
        mediaPlayer.setOnErrorListener(new PlayerErrorListener(this));

        progressTimer = new Timer(true);
        // The first tick runs at once and then every 1000 ms, on the timer's own thread rather
        // than the UI thread.
        progressTimer.schedule(new ProgressTimerTask(this), 0, 1000);
        // Each new view loads the queue's current item, which resets whatever the player was
        // doing.
        prepareTrack();
    }

    @Override
    public void onDestroyView() {
        // Cancelled together with the view, because its tasks write to this view's widgets through
        // the fragment.
        progressTimer.cancel();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The activity is closing: the music stops with it.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Cleared so that the released player is not treated as ready.
        playbackReady = false;
    }

    /**
     * Loads the queue's current item into the shared player; PreparedListener starts it.
     */
    public void prepareTrack() {
        // queueCurrentIndex must be a valid index into the queue's items, or get() throws.
        currentTrack = HomeActivity.queue.getItems().get(HomeActivity.queueCurrentIndex);
        String title = currentTrack.isLocal() ? currentTrack.getSong().getTitle() : currentTrack.getTrack().getTitle();
        barTitle.setText(title);
        titleText.setText(title);
        // Only a local song can be a favourite, so a remote track always shows the empty heart.
        isFavourite = currentTrack.isLocal() && favouriteIndex(currentTrack.getSong()) >= 0;
        favouriteButton.setImageResource(isFavourite ? R.drawable.ic_fillfavorite_player : R.drawable.ic_borderfavorite_player);
        queueAdapter.refreshQueue();
        coverPager.scrollToPosition(HomeActivity.queueCurrentIndex);
        // Marks the activity busy and the track not ready until preparation ends. If setDataSource
        // or prepareAsync throws, the catch clears isBusy again.
        homeActivity.isBusy = true;
        playbackReady = false;
        playbackFinished = false;
        bufferingView.setVisibility(View.VISIBLE);
        playPauseButton.setVisibility(View.GONE);
        seekBar.setSecondaryProgress(0);
        try {
            // reset() puts the player back in its idle state, which setDataSource requires
            // whatever state the previous track left it in.
            mediaPlayer.reset();
            // A local item plays from its file path; a remote one plays from its stream URL.
            mediaPlayer.setDataSource(currentTrack.isLocal() ? currentTrack.getSong().getPath() : currentTrack.getTrack().getStreamUrl());
            // Returns without waiting. The outcome arrives through the prepared and error
            // listeners set in onViewCreated.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.e("MEDIA", "cannot play " + title + ": " + e);
            homeActivity.isBusy = false;
        }
    }

    /**
     * Starts the loaded track, or pauses it when it already plays, as the play/pause button asks.
     */
    void startPlayback() {
        togglePlayback();
    }

    public void togglePlayback() {
        // There are three cases. A playing track is paused. A finished queue asks for a replay.
        // Anything else is started.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        } else if (playbackFinished) {
            // After the queue's end, play replays the last track, as the play/pause button does.
            homeActivity.replayRequested = true;
            playerListener.changeTrack();
            // Returns before refreshPlayState, so this branch leaves the buttons as they are.
            return;
        } else {
            mediaPlayer.start();
            playbackFinished = false;
        }
        refreshPlayState();
    }

    /**
     * Shows the player's state on both play/pause buttons and in the notification.
     */
    public void refreshPlayState() {
        // Everything here follows isPlaying() at the moment of the call. paused is simply its
        // opposite, so it is also true before any track has started.
        boolean playing = mediaPlayer.isPlaying();
        homeActivity.isPlaying = playing;
        paused = !playing;
        miniPlayPauseButton.setImageResource(playing ? R.drawable.ic_pause_splayer : R.drawable.ic_play_splayer);
        playPauseButton.setImageResource(playing ? R.drawable.ic_pause_player : R.drawable.ic_play_player);
        // The seek bar's range is the track's duration in milliseconds, set again on every
        // refresh.
        seekBar.setMax(mediaPlayer.getDuration());
        MediaPlayerService service = homeActivity.playerService;
        // The notification changes only while the service is bound; otherwise only the in-app
        // buttons change.
        if (homeActivity.serviceBound) {
            MediaPlayerService.updateNotificationAction(service, playing
                    ? service.createNotificationAction(R.drawable.ic_pause_notif, "Pause", "action_pause")
                    : service.createNotificationAction(R.drawable.ic_play_notif, "Play", "action_play"));
        }
    }

    /**
     * The session's skip actions: 2 is previous, 3 is next, as their buttons do.
     */
    public void setPlaybackAction(int action) {
        // Any other action value is ignored. performClick runs the same listeners as a tap, so a
        // skip from the session behaves like a button tap. For example, previous does nothing at
        // index 0.
        if (action == 2) {
            previousButton.performClick();
        } else if (action == 3) {
            nextButton.performClick();
        }
    }

    /**
     * The full player covers the whole screen; closed, only the bar shows.
     */
    public void setExpanded(boolean expanded) {
        fullPlayer.setVisibility(expanded ? View.VISIBLE : View.GONE);
        // Expanding shows the full player and stretches the container to fill its parent.
        // Collapsing hides the full player and lets the container shrink to the bar.
        homeActivity.playerContainer.getLayoutParams().height = expanded ? ViewGroup.LayoutParams.MATCH_PARENT
                : ViewGroup.LayoutParams.WRAP_CONTENT;
        // Needed because the params object was edited in place. Without this call, the new height
        // may not apply until some later layout pass.
        homeActivity.playerContainer.requestLayout();
    }

    public boolean isExpanded() {
        // The full player's visibility is the only record of this state.
        return fullPlayer.getVisibility() == View.VISIBLE;
    }

    void addToFavourites() {
        // Uses getSong(), so the current item must be a local song.
        HomeActivity.favouriteTracks.getSongs().add(currentTrack.getSong());
    }

    void removeFromFavourites() {
        // remove(int) takes the index found by favouriteIndex. The song must be in the list,
        // because an index of -1 would make remove throw IndexOutOfBoundsException.
        HomeActivity.favouriteTracks.getSongs().remove(favouriteIndex(currentTrack.getSong()));
    }

    /**
     * Position of the song among the favourites, matched by file, or -1.
     */
    private int favouriteIndex(Song song) {
        for (int i = 0; i < HomeActivity.favouriteTracks.getSongs().size(); i++) {
            // Songs are compared by path, so two Song objects for the same file count as the same
            // favourite.
            if (HomeActivity.favouriteTracks.getSongs().get(i).getPath().equals(song.getPath())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Minutes and seconds of a time in milliseconds, two digits each: 65000 gives ("01", "05").
     */
    Pair<String, String> formatTime(int millis) {
        // Integer division drops the milliseconds, so 65999 also gives 65 seconds. Minutes are not
        // wrapped into hours: 3725000 gives ("62", "05").
        int seconds = millis / 1000;
        return new Pair<>(String.format(Locale.US, "%02d", seconds / 60), String.format(Locale.US, "%02d", seconds % 60));
    }
}
