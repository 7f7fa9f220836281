/*
 * Binds queue rows and applies the drag and swipe edits that ItemTouchAdapter reports to the list
 * it was given. QueueFragment passes in HomeActivity.queue's own item list, so these edits change
 * the queue itself. After each edit the adapter adjusts the static current index, calls the host
 * HomeActivity's onQueueChanged, and starts a SaveQueueTask on the thread pool. When binding a
 * row, it reads that index with playbackStopped and PlayerFragment.mediaPlayer to set the playing
 * indicator.
 */
package five.star.collection.music.player.fragments.QueueFragment;

import android.content.Context;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import five.star.collection.music.player.R;
import five.star.collection.music.player.activities.HomeActivity;
import five.star.collection.music.player.activities.SaveQueueTask;
import five.star.collection.music.player.fragments.PlayerFragment.PlayerFragment;
import five.star.collection.music.player.images.ImageLoader;
import five.star.collection.music.player.itemtouch.ItemTouchAdapter;
import five.star.collection.music.player.models.ListItem;
import five.star.collection.music.player.models.RemoteTrack;
import five.star.collection.music.player.models.Song;

import java.util.List;

/**
 * Shows queue items and applies drag moves and swipe dismissals to the list it was given. It keeps
 * HomeActivity.queueCurrentIndex on the same track through these changes.
 */
public class QueueAdapter extends RecyclerView.Adapter implements ItemTouchAdapter {

    Context context;
    /**
     * Read by QueueDragTouchListener to start a drag from a row's handle. In QueueFragment this is
     * the fragment itself.
     */
    final QueueDragStarter callbacks;
    ImageLoader imageLoader;

    /**
     * This is a live list, not a copy: moves and dismissals change it in place, and getItemCount
     * reads its size.
     */
    private List<ListItem> items;

    public QueueAdapter(List<ListItem> items, Context context, QueueDragStarter callbacks) {
        this.items = items;
        this.context = context;
        this.callbacks = callbacks;
        imageLoader = new ImageLoader(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createQueueViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindQueueViewHolder((QueueViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {

        // Removes the item and then reinserts it. For example, moving [A,B,C,D] from 1 to 3 gives
        // [A,C,D,B].
        final ListItem item = items.remove(fromPosition);
        items.add(toPosition, item);
        notifyItemMoved(fromPosition, toPosition);

        //update the currently played or selected
        if (fromPosition == HomeActivity.queueCurrentIndex) {
            // The moved row was the current one, so the index follows it.
            HomeActivity.queueCurrentIndex = toPosition;
        } else if (fromPosition > HomeActivity.queueCurrentIndex && toPosition <= HomeActivity.queueCurrentIndex) {
            // A row from below the current one was dropped at or above it, which pushes the
            // current track down one. For example, with current 3, moving 5 to 1 gives 4.
            HomeActivity.queueCurrentIndex = HomeActivity.queueCurrentIndex + 1;
        } else if (fromPosition < HomeActivity.queueCurrentIndex && toPosition >= HomeActivity.queueCurrentIndex) {
            // A row from above was dropped at or below it, which pulls the current track up one.
            // For example, with current 3, moving 1 to 4 gives 2.
            HomeActivity.queueCurrentIndex = HomeActivity.queueCurrentIndex - 1;
        }
        ((HomeActivity) context).onQueueChanged();

        //save queue
        new SaveQueueTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onItemDismiss(int position) {
        //delete from queue
        ListItem item = items.get(position);
        // The item is fetched before the list removal, so the same object can also be removed from
        // originalQueue when that exists.
        if (HomeActivity.originalQueue != null) {
            HomeActivity.originalQueue.removeItem(item);
        }
        items.remove(position);
        // Removing a row above the current one shifts the index up by one; e.g. with current 5,
        // removing 2 gives 4. Removing the current row itself leaves the index where it is, now on
        // the item that followed, or on the new last row when it was the last.
        if (position < HomeActivity.queueCurrentIndex
                || HomeActivity.queueCurrentIndex > 0 && HomeActivity.queueCurrentIndex == items.size()) {
            HomeActivity.queueCurrentIndex -= 1;
        }
        // Notifies only after the index is adjusted, and onQueueChanged follows, so the host sees
        // the updated index.
        notifyItemRemoved(position);
        ((HomeActivity) context).onQueueChanged();

        //save queue
        new SaveQueueTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Inflates without attaching, because RecyclerView adds the row to its parent itself.
     */
    public QueueViewHolder createQueueViewHolder(ViewGroup viewGroup, int viewType) {
        //Inflate queue item layout view
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_3, viewGroup, false);

        return new QueueViewHolder(this, itemView);
    }


    /**
     * The indicator shows only on the row at the current index while playback isn't stopped. It
     * animates while mediaPlayer plays and stops when it is paused; with no mediaPlayer it keeps
     * its earlier animation state. Every bind installs a new drag-handle listener tied to this
     * holder.
     */
    public void bindQueueViewHolder(QueueViewHolder holder, int position) {

        //check if currently playing
        if (HomeActivity.queueCurrentIndex == holder.getAdapterPosition() && !HomeActivity.playbackStopped) {
            holder.playingIndicator.setVisibility(View.VISIBLE);
            if (PlayerFragment.mediaPlayer != null) {
                if (PlayerFragment.mediaPlayer.isPlaying()) {
                    //Animate
                    holder.playingIndicator.startAnimating();
                } else {
                    //Stop Animation
                    holder.playingIndicator.stopAnimating();
                }
            }
        } else {
            holder.playingIndicator.setVisibility(View.INVISIBLE);
        }

        // The color is reapplied on each bind, so recycled rows pick up the current theme color.
        holder.playingIndicator.setDrawColor(HomeActivity.themeColor);

        //Populate data
        ListItem currentItem = items.get(position);

        // Local songs load their art through ImageLoader. Remote tracks use Picasso, resized to
        // 100 by 100, with the default music drawable as placeholder and on error.
        if (currentItem.isLocal()) {
            //Local Song
            Song song = currentItem.getSong();
            imageLoader.loadImage(song.getAlbumArt(), holder.thumbnail);
            holder.titleText.setText(song.getTitle());
            holder.urlText.setText(song.getSubtitle());
        } else {
            //Remote Track
            RemoteTrack track = currentItem.getTrack();

            Picasso.with(context)
                    .load(track.getArtworkUrl())
                    .resize(100, 100)
                    .placeholder(R.drawable.ic_defaultmusic)
                    .error(R.drawable.ic_defaultmusic)
                    .into(holder.thumbnail);

            holder.titleText.setText(track.getTitle());
            // Cleared so that a recycled row doesn't keep a local song's subtitle.
            holder.urlText.setText("");
        }

        //drag handle touch listener
        holder.dragHandle.setOnTouchListener(new QueueDragTouchListener(this, holder));
    }

}
