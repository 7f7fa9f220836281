/*
 * Hosts the queue screen. It lists HomeActivity's queue in a RecyclerView through QueueAdapter,
 * with drag reordering and swipe removal through an ItemTouchHelper built on ItemTouchCallback.
 * Button, row and FAB clicks pass through small listener classes to the QueueActionListener that
 * the host activity implements, captured in onAttach. The fragment is also the adapter's
 * QueueDragStarter, so a touch on a row's handle reaches startDrag and the helper. The views and
 * adapter exist only once onViewCreated has run, which is why the refresh methods check the
 * adapter for null.
 */
package five.star.collection.music.player.fragments.QueueFragment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import five.star.collection.music.player.R;
import five.star.collection.music.player.activities.ActivityHelper;
import five.star.collection.music.player.activities.AnalyticsBundles;
import five.star.collection.music.player.activities.HomeActivity;
import five.star.collection.music.player.itemtouch.ItemTouchCallback;

public class QueueFragment extends Fragment implements QueueDragStarter {

    RecyclerView recyclerView;
    QueueAdapter adapter;
    LinearLayoutManager layoutManager;
    ItemTouchHelper itemTouchHelper;

    FloatingActionButton saveFab;
    QueueActionListener listener;

    ImageView backButton;
    RelativeLayout actionContainer;
    TextView clearText;

    ActivityHelper activityHelper;

    //Firebase Analytics
    private FirebaseAnalytics analytics;

    public QueueFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host must implement QueueActionListener. If it doesn't, the cast failure is only
            // printed and listener stays unset.
            listener = (QueueActionListener) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_queue, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activityHelper = new ActivityHelper(getActivity());

        //Setup Firebase Analytics
        analytics = FirebaseAnalytics.getInstance(getActivity());

        //Analytics Track
        try {
            // Analytics failures are printed and skipped, so they don't stop the screen setup.
            Bundle params = AnalyticsBundles.createBundle("10", "QUEUE", "QUEUE_ACTIVITY");
            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
            analytics.setAnalyticsCollectionEnabled(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        //load UI elements
        backButton = (ImageView) view.findViewById(R.id.queue_back_btn);
        actionContainer = (RelativeLayout) view.findViewById(R.id.queue_action_container);
        clearText = (TextView) view.findViewById(R.id.queue_clear_text);
        recyclerView = (RecyclerView) view.findViewById(R.id.queueRecycler);
        saveFab = (FloatingActionButton) view.findViewById(R.id.save_queue);
        HomeActivity.fitAbovePlayer(view.findViewById(R.id.bottom_margin_layout));

        // The header and the save FAB take HomeActivity.themeColor, read once when the view is
        // built.
        actionContainer.setBackgroundColor(HomeActivity.themeColor);
        saveFab.setBackgroundTintList(ColorStateList.valueOf(HomeActivity.themeColor));

        backButton.setOnClickListener(new QueueBackClickListener(this));
        clearText.setOnClickListener(new QueueClearClickListener(this));

        //initialise adapter
        adapter = new QueueAdapter(HomeActivity.queue.getItems(), getContext(), this);
        // The adapter above holds HomeActivity.queue's own item list, so drags and swipes edit the
        // queue directly.
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // Row taps and long presses are handled here rather than by views inside the rows.
        recyclerView.addOnItemTouchListener(new QueueItemClickListener(this, recyclerView));

        //set fab click listener;
        saveFab.setOnClickListener(new QueueSaveClickListener(this));

        //drag and drop
        ItemTouchCallback callback = new ItemTouchCallback(adapter);
        // The helper is built around the adapter's ItemTouchCallback. startDrag below also goes
        // through it.
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume the list scrolls so the current track sits at the top. For example,
        // index 7 puts row 7 first when enough rows follow it.
        layoutManager.scrollToPositionWithOffset(HomeActivity.queueCurrentIndex, 0);

    }

    @Override
    public void startDrag(RecyclerView.ViewHolder viewHolder) {
        // Called through QueueDragTouchListener, so a drag starts the moment the handle is
        // touched.
        itemTouchHelper.startDrag(viewHolder);
    }

    /**
     * Refreshes the adapter with new data
     */
    public void refreshQueue() {
        // The adapter is null until onViewCreated has run, so an earlier call does nothing.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    /**
     * Notifies the adapter that an item of the queue was removed
     *
     * @param deletedPosition position of the removed item
     */
    public void removeItemAt(int deletedPosition) {
        // This only notifies. The item must already be gone from the queue list, because the
        // adapter reads that list directly.
        if (adapter != null)
            adapter.notifyItemRemoved(deletedPosition);
    }
}
