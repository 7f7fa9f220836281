/*
 * Binds recently played rows and applies drag and swipe edits from ItemTouchAdapter to the list it
 * was given. RecentsFragment passes in HomeActivity.recentlyPlayed's item list. Each edit is saved
 * by a SaveRecentTask on the thread pool. A dismissal within the first ten rows also rebuilds
 * HomeActivity.recentItems and refreshes the activity's recentsAdapter, and every dismissal then
 * calls onDone on the fragment.
 */
package five.star.collection.music.player.fragments.RecentsFragment;

import android.content.Context;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import five.star.collection.music.player.R;
import five.star.collection.music.player.activities.HomeActivity;
import five.star.collection.music.player.activities.SaveRecentTask;
import five.star.collection.music.player.images.ImageLoader;
import five.star.collection.music.player.itemtouch.ItemTouchAdapter;
import five.star.collection.music.player.models.ListItem;
import five.star.collection.music.player.models.RemoteTrack;
import five.star.collection.music.player.models.Song;

import java.util.List;

public class RecentsAdapter extends RecyclerView.Adapter implements ItemTouchAdapter {

    private List<ListItem> items;
    private Context context;
    private final HolderListener dragStarter;
    HomeActivity activity;
    Callback actionListener;
    ImageLoader imageLoader;

    /**
     * One RecentsFragment fills both the drag-starter role and the Callback role. The context must
     * be a HomeActivity, because it is cast right away.
     */
    public RecentsAdapter(List<ListItem> items, RecentsFragment dragStarter, Context context) {
        this.items = items;
        this.dragStarter = dragStarter;
        this.actionListener = dragStarter;
        this.context = context;
        activity = (HomeActivity) context;
        imageLoader = new ImageLoader(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createRecentsViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindRecentsViewHolder((RecentsViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Removes the item and then reinserts it. For example, moving [A,B,C] from 0 to 2 gives
        // [B,C,A].
        final ListItem item = items.remove(fromPosition);
        items.add(toPosition, item);
        notifyItemMoved(fromPosition, toPosition);

        //save the recent list
        new SaveRecentTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onItemDismiss(int position) {
        items.remove(position);
        notifyItemRemoved(position);
        //refresh the recents preview
        if (position < 10) {
            // Only the first ten rows feed the preview, so removing a row at 10 or later can't
            // change it. The rebuild reads recentlyPlayed, which is the list just trimmed. For
            // example, with 12 items, dismissing row 3 leaves 11, and the first 10 are copied.
            HomeActivity.recentItems.clear();
            for (int i = 0; i < Math.min(10, HomeActivity.recentlyPlayed.getItems().size()); ++i) {
                HomeActivity.recentItems.add(HomeActivity.recentlyPlayed.getItems().get(i));
            }
            activity.recentsAdapter.notifyDataSetChanged();
        }

        // Reported after the list and preview change, and before the save starts.
        actionListener.onDone();

        new SaveRecentTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Rows use list_item_2, and RecyclerView attaches them rather than the inflater.
     */
    public RecentsViewHolder createRecentsViewHolder(ViewGroup viewGroup, int viewType) {
        //Inflate recents item layout view
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_2, viewGroup, false);

        return new RecentsViewHolder(this, itemView);
    }

    public void bindRecentsViewHolder(RecentsViewHolder holder, int position) {
        //Populate Data
        ListItem currentItem = items.get(position);
        // Local songs load their art through ImageLoader. Remote tracks use Picasso, resized to
        // 100 by 100, with the default music drawable as placeholder and on error.
        if (currentItem.isLocal()) {
            //Local Song
            Song song = currentItem.getSong();
            imageLoader.loadImage(song.getAlbumArt(), holder.thumbnailView);
            holder.titleView.setText(song.getTitle());
            holder.urlView.setText(song.getSubtitle());
        } else {
            //remote track
            RemoteTrack track = currentItem.getTrack();

            Picasso.with(context)
                    .load(track.getArtworkUrl())
                    .resize(100, 100)
                    .placeholder(R.drawable.ic_defaultmusic)
                    .error(R.drawable.ic_defaultmusic)
                    .into(holder.thumbnailView);

            holder.titleView.setText(track.getTitle());
            // Cleared so that a recycled local row's subtitle doesn't linger.
            holder.urlView.setText("");
        }
    }

}
