/*
 * RecyclerView adapter that shows the embedded cover art for each ListItem in the carousel.
 * onCreateViewHolder inflates custom_visualizer_element into an AlbumArtViewHolder.
 * onBindViewHolder reads the song file's embedded picture with MediaMetadataRetriever and shows
 * either the image or a placeholder layout. The item list is held by reference, so callers change
 * it and then call refreshQueue to redraw every cover.
 */
package five.star.collection.music.player.snappyrecyclerview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import five.star.collection.music.player.R;
import five.star.collection.music.player.images.ImageLoader;
import five.star.collection.music.player.models.ListItem;

import java.util.List;

public class AlbumArtAdapter extends RecyclerView.Adapter  {

    Context context;
    ImageLoader artworkHelper;
    List<ListItem> items;
    SnappyRecyclerView recyclerView;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createAlbumArtViewHolder is the only place holders are made.
        bindAlbumArt((AlbumArtViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createAlbumArtViewHolder(parent, viewType);
    }

    public AlbumArtAdapter(Context context, SnappyRecyclerView recyclerView, List<ListItem> items) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.items = items;
        artworkHelper = new ImageLoader(context);
    }

    public AlbumArtViewHolder createAlbumArtViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View albumArtView = inflater.inflate(R.layout.custom_visualizer_element, parent, false);
        return new AlbumArtViewHolder(this, albumArtView);
    }

    public void bindAlbumArt(AlbumArtViewHolder holder, int position) {
        ListItem item = items.get(position);

        // Non-local items are not touched, so a recycled holder keeps whatever image and
        // visibility it had for its previous position.
        if (item.isLocal()) {
            // Extraction and decoding run synchronously during binding, which RecyclerView does on
            // the UI thread.
            Bitmap artworkBitmap = extractAlbumArt(item.getSong().getPath());
            if (artworkBitmap != null) {
                holder.placeholderLayout.setVisibility(View.GONE);
                holder.albumArt.setVisibility(View.VISIBLE);
                // FIT_XY stretches the art to the view's bounds without keeping its aspect ratio.
                holder.albumArt.setScaleType(ImageView.ScaleType.FIT_XY);
                holder.albumArt.setImageBitmap(artworkBitmap);
            } else {
                holder.placeholderLayout.setVisibility(View.VISIBLE);
                holder.albumArt.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Redraws the covers after the queue changed.
     */
    public void refreshQueue() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns null when the file has no embedded picture or decoding yields nothing; any Throwable
     * raised while opening or reading the file is also caught, its stack trace is printed, and
     * null is returned.
     */
    public Bitmap extractAlbumArt(String path) {
        try {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            mmr.setDataSource(path);

            byte[] data = mmr.getEmbeddedPicture();
            // The retriever is released before decoding, since only the byte array is needed from
            // here on.
            mmr.release();
            if (data != null)
            {
                return BitmapFactory.decodeByteArray(data, 0, data.length); //associated cover art in bitmap
            }

        }
        catch(Throwable t)
        {t.printStackTrace();}
        return null;
    }
}
