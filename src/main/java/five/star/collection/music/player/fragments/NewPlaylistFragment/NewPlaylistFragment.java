/*
 * Shows the whole song library as a searchable, checkable list for building a new playlist.
 * onAttach takes the host activity as the PlaylistActionListener. It copies the shared
 * HomeActivity.allSongs into the songs list, which the SongAdapter keeps by reference.
 * onViewCreated then binds the views, clears HomeActivity.selectedSongs and wires this package's
 * helper listeners, which reach back into the fragment's package-private fields. The search and
 * clear handlers rebuild songs in place, taps toggle songs in the shared selectedSongs collection,
 * and saving or clearing is passed to the activity.
 */
package five.star.collection.music.player.fragments.NewPlaylistFragment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import five.star.collection.music.player.R;
import five.star.collection.music.player.activities.ActivityHelper;
import five.star.collection.music.player.activities.AnalyticsBundles;
import five.star.collection.music.player.activities.HomeActivity;
import five.star.collection.music.player.models.Song;
import five.star.collection.music.player.utils.DimensionUtils;

import java.util.ArrayList;
import java.util.List;

public class NewPlaylistFragment extends Fragment {

    ActivityHelper activityHelper;
    EditText searchEdit;
    RecyclerView recyclerView;
    ImageView clearSearchButton;
    RelativeLayout actionContainer;
    ImageView backButton;
    /**
     * Host activity, cast in onAttach; it stays null if the activity does not implement the
     * interface.
     */
    public PlaylistActionListener listener;
    FloatingActionButton saveFab;
    TextView clearSelectedText;
    TextView selectedCountText;
    /**
     * Number of checked songs, kept in step with HomeActivity.selectedSongs by the touch and clear
     * listeners; it is reset to zero each time the view is created.
     */
    int selectedCount = 0;
    SongAdapter adapter;
    /**
     * Songs currently shown, a filtered copy of HomeActivity.allSongs. The adapter holds this same
     * list object, so it is changed in place rather than replaced.
     */
    List<Song> songs;
    View bottomMargin;
    LinearLayoutManager layoutManager;

    private FirebaseAnalytics analytics;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_to_playlist, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the context does not implement the interface, only the stack trace is printed and
        // listener is left null.
        try {
            listener = (PlaylistActionListener) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        /*
        * Copy list of songs
        * */
        songs = new ArrayList<>();
        // The songs are copied one by one, so filtering this list never changes the shared library
        // list.
        for (int i = 0; i < HomeActivity.allSongs.size(); i++) {
            songs.add(HomeActivity.allSongs.get(i));
        }
        // The adapter is built at attach time, before any view exists, and onViewCreated later
        // hands it to the RecyclerView.
        adapter = new SongAdapter(songs, getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activityHelper = new ActivityHelper(getActivity());

        analytics = FirebaseAnalytics.getInstance(getActivity());
        // Analytics errors are only printed, so they cannot stop the view setup that follows.
        try {
            Bundle bundle = AnalyticsBundles.createBundle("8", "NEW_PLAYLIST", "NEW_PLAYLIST_ACTIVITY");
            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
            analytics.setAnalyticsCollectionEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        clearSelectedText = (TextView) view.findViewById(R.id.clear_selected_songs_text);
        recyclerView = (RecyclerView) view.findViewById(R.id.add_to_playlist_recycler);
        selectedCountText = (TextView) view.findViewById(R.id.number_selected_songs);
        searchEdit = (EditText) view.findViewById(R.id.add_to_playlist_search);
        clearSearchButton = (ImageView) view.findViewById(R.id.clear_search_btn);
        bottomMargin = view.findViewById(R.id.bottom_margin_layout);
        actionContainer = (RelativeLayout) view.findViewById(R.id.add_to_playlist_action_container);
        backButton = (ImageView) view.findViewById(R.id.add_to_playlist_back_btn);
        backButton.setOnClickListener(new BackClickListener(this));
        actionContainer.setBackgroundColor(HomeActivity.themeColor);
        saveFab = (FloatingActionButton) view.findViewById(R.id.save_playlist_fab);
        saveFab.setBackgroundTintList(ColorStateList.valueOf(HomeActivity.themeColor));
        saveFab.setOnClickListener(new SaveClickListener(this));

        // The bottom spacer is 0 high when playback is stopped and 65 dp otherwise, converted to
        // pixels for this context.
        if (HomeActivity.playbackStopped) {
            bottomMargin.getLayoutParams().height = 0;
        } else {
            bottomMargin.getLayoutParams().height = DimensionUtils.dpToPx(65, getContext());
        }

        // Each new view starts with no selection: the counter and the shared selectedSongs are
        // cleared, and the adapter redraws every checkbox unchecked.
        selectedCount = 0;
        HomeActivity.selectedSongs.clear();
        adapter.notifyDataSetChanged();
        clearSearchButton.setOnClickListener(new ClearSearchClickListener(this));
        searchEdit.addTextChangedListener(new SearchTextWatcher(this));
        clearSelectedText.setOnClickListener(new ClearSelectionClickListener(this));
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // Row taps go to SongItemTouchListener, which toggles the song at the tapped position of
        // songs.
        recyclerView.addOnItemTouchListener(new SongItemTouchListener(this, recyclerView));
    }

    /**
     * Returns true only when there is an active network that is connected or connecting, and false
     * when there is no active network.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume jumps back to the first row and, 500 ms later, runs ShowFabRunnable to grow
        // the save button to full size.
        layoutManager.scrollToPositionWithOffset(0, 0);
        new Handler().postDelayed(new ShowFabRunnable(this), 500);
    }

    /**
     * Hides the soft keyboard for whichever view has focus, and does nothing when no view holds
     * focus.
     */
    public void hideKeyboard() {
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

}
