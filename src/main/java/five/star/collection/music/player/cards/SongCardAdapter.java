/*
 * RecyclerView adapter that shows a list of local Song objects as cards with album art, title and
 * artist, using the same item_card_layout2 as MixedCardAdapter. Art is loaded through the
 * ImageLoader created in the constructor, and the list is held by reference.
 */
package five.star.collection.music.player.cards;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import five.star.collection.music.player.R;
import five.star.collection.music.player.images.ImageLoader;
import five.star.collection.music.player.models.Song;

import java.util.List;

public class SongCardAdapter extends RecyclerView.Adapter<SongViewHolder> {

    private List<Song> songs;
    private Context context;
    ImageLoader imageLoader;

    public SongCardAdapter(List<Song> songs, Context context) {
        this.songs = songs;
        this.context = context;
        imageLoader = new ImageLoader(context);
    }

    @Override
    public SongViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View songCard = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_layout2, parent, false);
        return new SongViewHolder(this,songCard);
    }

    @Override
    public void onBindViewHolder(SongViewHolder holder, int position) {

        Song song = songs.get(position);

        // ImageLoader fills coverImage from the album-art value; each bind sets all three views,
        // so a recycled holder shows nothing left over from its earlier song.
        imageLoader.loadImage(song.getAlbumArt(), holder.coverImage);
        holder.titleView.setText(song.getTitle());
        holder.artistView.setText(song.getArtist());

    }

    @Override
    public int getItemCount() {
        return songs.size();
    }


}
