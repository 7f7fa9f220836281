/*
 * RecyclerView adapter that shows a list of ListItem cards, each either a local song or a remote
 * track, in one shared card layout. onBindViewHolder checks isLocal at each position and fills the
 * holder's image, title and artist views from the matching model.
 */
package five.star.collection.music.player.cards;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import five.star.collection.music.player.R;
import five.star.collection.music.player.images.ImageLoader;
import five.star.collection.music.player.models.ListItem;
import five.star.collection.music.player.models.RemoteTrack;
import five.star.collection.music.player.models.Song;

import java.util.List;

public class MixedCardAdapter extends RecyclerView.Adapter<MixedViewHolder> {

    private List<ListItem> items;
    Context context;
    ImageLoader imageLoader;

    /**
     * The list is held by reference, so getItemCount follows its size and any change to it needs a
     * notify call on the adapter.
     */
    public MixedCardAdapter(List<ListItem> items, Context context) {
        this.items = items;
        this.context = context;
        imageLoader = new ImageLoader(context);
    }

    @Override
    public MixedViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View songCard = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_layout2, parent, false);
        return new MixedViewHolder(this,songCard);
    }

    @Override
    public void onBindViewHolder(MixedViewHolder holder, int position) {

        ListItem item = items.get(position);
        if (item.isLocal()){
            Song song = item.getSong();
            imageLoader.loadImage(song.getAlbumArt(), holder.coverImage);
            holder.titleView.setText(song.getTitle());
            holder.artistView.setText(song.getArtist());
        } else {
            RemoteTrack track = item.getTrack();
            // Remote artwork is scaled to 100x100 pixels, with the default music drawable shown
            // while loading and when loading fails.
            Picasso.with(context).load(track.getArtworkUrl()).resize(100, 100).placeholder(R.drawable.ic_defaultmusic).error(R.drawable.ic_defaultmusic).into(holder.coverImage);
            holder.titleView.setText(track.getTitle());
            // Cleared explicitly because holders are recycled; otherwise a remote card could keep
            // the artist of a local song bound to it earlier.
            holder.artistView.setText("");
        }


    }

    @Override
    public int getItemCount() {
        return items.size();
    }


}
