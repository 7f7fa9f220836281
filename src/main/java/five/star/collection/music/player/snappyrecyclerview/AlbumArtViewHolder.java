/*
 * Holds the cover ImageView and the placeholder RelativeLayout found in the inflated item view, so
 * AlbumArtAdapter.bindAlbumArt can switch between them; a reference to the creating adapter is
 * kept alongside.
 */
package five.star.collection.music.player.snappyrecyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import five.star.collection.music.player.R;

public class AlbumArtViewHolder extends RecyclerView.ViewHolder {
    public ImageView albumArt;
    RelativeLayout placeholderLayout;
    final AlbumArtAdapter adapter;
    public AlbumArtViewHolder(AlbumArtAdapter albumArtAdapter, View itemView) {
        super(itemView);
        adapter = albumArtAdapter;
        albumArt = (ImageView) itemView.findViewById(R.id.album_art_container_v);
        // Shown instead of the cover when a local song has no embedded art.
        placeholderLayout = (RelativeLayout) itemView.findViewById(R.id.layout_defaultmusic_player);
    }
}
