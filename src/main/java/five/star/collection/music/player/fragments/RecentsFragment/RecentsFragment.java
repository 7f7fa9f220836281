/*
 * Hosts the recently played screen: a RecyclerView over HomeActivity.recentlyPlayed's items
 * through RecentsAdapter, with drag and swipe edits from an ItemTouchHelper. It also has an
 * empty-state view and a FAB that replaces the queue with all recent items and starts a random
 * one. Clicks pass through small listener classes to the RecentsActionListener that the host
 * activity implements, captured in onAttach. The fragment is itself the adapter's HolderListener
 * and Callback, and both of those methods do nothing here. Each resume scrolls to the top and
 * animates the FAB in after a delay.
 */
package five.star.collection.music.player.fragments.RecentsFragment;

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
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.firebase.analytics.FirebaseAnalytics;

import five.star.collection.music.player.R;
import five.star.collection.music.player.activities.ActivityHelper;
import five.star.collection.music.player.activities.AnalyticsBundles;
import five.star.collection.music.player.activities.HomeActivity;
import five.star.collection.music.player.images.ImageLoader;
import five.star.collection.music.player.itemtouch.ItemTouchCallback;
import five.star.collection.music.player.utils.DimensionUtils;

public class RecentsFragment extends Fragment implements HolderListener, Callback {

    RecyclerView recyclerView;
    public RecentsAdapter adapter;
    LinearLayoutManager layoutManager;
    LinearLayout emptyContent;

    ItemTouchHelper itemTouchHelper;

    RecentsActionListener actionListener;
    FloatingActionButton playAllFab;

    View bottomMargin;
    ImageView backButton, addToQueueIcon;
    RelativeLayout actionContainer;
    ImageLoader imageLoader;

    ActivityHelper activityHelper;

    //Firebase Analytics
    private FirebaseAnalytics analytics;

    public RecentsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The catch is aimed at the cast below. If the cast fails, actionListener stays unset
            // while imageLoader is still created.
            imageLoader = new ImageLoader(context);
            actionListener = (RecentsActionListener) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_recents, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activityHelper = new ActivityHelper(getActivity());

        analytics = FirebaseAnalytics.getInstance(getActivity());

        //Analytics Track
        try {
            // Analytics errors are printed and skipped, so screen setup continues.
            Bundle params = AnalyticsBundles.createBundle("5", "RECENTS", "RECENTS_ACTIVITY");
            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
            analytics.setAnalyticsCollectionEnabled(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        backButton = (ImageView) view.findViewById(R.id.recents_back_btn);
        addToQueueIcon = (ImageView) view.findViewById(R.id.add_recents_to_queue_icon);
        actionContainer = (RelativeLayout) view.findViewById(R.id.recents_action_container);

        bottomMargin = view.findViewById(R.id.bottom_margin_layout);

        recyclerView = (RecyclerView) view.findViewById(R.id.view_recent_recycler);
        playAllFab = (FloatingActionButton) view.findViewById(R.id.play_all_fab_recent);
        emptyContent = (LinearLayout) view.findViewById(R.id.no_recents_content);

        actionContainer.setBackgroundColor(HomeActivity.themeColor);
        backButton.setOnClickListener(new RecentsBackClickListener(this));
        addToQueueIcon.setOnClickListener(new RecentsAddToQueueClickListener(this));

        // Bottom space is kept only while playback isn't stopped: 0 px when stopped, otherwise 65
        // dp converted to pixels for this screen's density.
        if (HomeActivity.playbackStopped) {
            bottomMargin.getLayoutParams().height = 0;
        } else {
            bottomMargin.getLayoutParams().height = DimensionUtils.dpToPx(65, getContext());
        }

        // The adapter gets recentlyPlayed's own list, so swipes and drags change it directly.
        adapter = new RecentsAdapter(HomeActivity.recentlyPlayed.getItems(), this, getContext());
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        //recyclerView
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // Taps and long presses on rows are handled by RecentsItemClickListener rather than by the
        // row views.
        recyclerView.addOnItemTouchListener(new RecentsItemClickListener(this, recyclerView));

        // With at least one recent item, the list and FAB show. Otherwise the empty-content view
        // shows and the FAB is hidden. This check runs once each time the view is created.
        if (HomeActivity.recentlyPlayed != null && HomeActivity.recentlyPlayed.getItems().size() > 0) {
            emptyContent.setVisibility(View.INVISIBLE);
            playAllFab.setVisibility(View.VISIBLE);
        } else {
            emptyContent.setVisibility(View.VISIBLE);
            playAllFab.setVisibility(View.INVISIBLE);
        }

        playAllFab.setBackgroundTintList(ColorStateList.valueOf(HomeActivity.themeColor));
        // This click replaces the queue with every recent item and plays a random position.
        playAllFab.setOnClickListener(new RecentsShuffleClickListener(this));

        //drag and drop
        ItemTouchCallback callback = new ItemTouchCallback(adapter);
        // Drag and swipe gestures reach the adapter through this helper, which is built around
        // ItemTouchCallback.
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

    }

    /**
     * Returns true when an active network exists and is connected or connecting. It needs the
     * fragment attached, because it uses getActivity().
     */
    public boolean isNetworkConnected() {

        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume returns the list to its first row. A Handler on the calling main thread then
        // runs RecentsFabAnimator after 500 ms.
        layoutManager.scrollToPositionWithOffset(0, 0);

        //Animation Start after delay
        new Handler().postDelayed(new RecentsFabAnimator(this), 500);
    }

    /**
     * RecentsAdapter calls this after every dismissal; this fragment has nothing to update.
     */
    @Override
    public void onDone() {
    }

    /**
     * Part of HolderListener; this fragment takes no action for holder events.
     */
    @Override
    public void onHolderEvent(RecyclerView.ViewHolder holder) {

    }

}
