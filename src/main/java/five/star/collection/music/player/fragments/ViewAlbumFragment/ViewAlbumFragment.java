/*
 * Shows the songs of the album HomeActivity.currentAlbum points at, in a two-column grid. Above
 * the grid are a back button, a queue-all button and a play-all button tinted with the theme
 * colour. Each listener gets this fragment and acts through its homeActivity and albumActions
 * fields. BounceRunnable is posted 500 ms after every resume.
 */
package five.star.collection.music.player.fragments.ViewAlbumFragment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import five.star.collection.music.player.R;
import five.star.collection.music.player.activities.HomeActivity;
import five.star.collection.music.player.cards.SongCardAdapter;

/**
 * The songs of HomeActivity.currentAlbum: the device's songs, the favourites or a playlist.
 */
public class ViewAlbumFragment extends Fragment {
    AlbumActions albumActions;
    HomeActivity homeActivity;
    FloatingActionButton actionButton;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        homeActivity = (HomeActivity) context;
        // Both casts throw ClassCastException unless the host is a HomeActivity that also
        // implements AlbumActions.
        albumActions = (AlbumActions) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_view_album, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.album_action_container).setBackgroundColor(HomeActivity.themeColor);
        ((TextView) view.findViewById(R.id.album_name)).setText(HomeActivity.currentAlbum.getName());
        view.findViewById(R.id.album_back_btn).setOnClickListener(new BackClickListener(this));
        view.findViewById(R.id.album_queue_all).setOnClickListener(new QueueAllClickListener(this));
        actionButton = (FloatingActionButton) view.findViewById(R.id.album_play_all);
        HomeActivity.fitAbovePlayer(view.findViewById(R.id.bottom_margin_layout));
        actionButton.setBackgroundTintList(ColorStateList.valueOf(HomeActivity.themeColor));
        actionButton.setOnClickListener(new PlayAllClickListener(this));
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.album_songs);
        // Two columns; the span count is fixed here.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The adapter gets the list returned by the album's getSongs().
        recyclerView.setAdapter(new SongCardAdapter(HomeActivity.currentAlbum.getSongs(), getContext()));
        recyclerView.addOnItemTouchListener(new AlbumItemListener(this, recyclerView));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The Handler is created on the main thread here, so BounceRunnable also runs there, 500
        // ms later. It is posted on every resume, including returns from the background.
        new Handler().postDelayed(new BounceRunnable(this), 500);
    }
}
