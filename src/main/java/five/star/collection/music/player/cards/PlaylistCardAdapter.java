/*
 * RecyclerView adapter that shows each Playlist as a card with its name and a song count,
 * inflating playlist_item_card_holder for every holder.
 */
package five.star.collection.music.player.cards;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import five.star.collection.music.player.R;
import five.star.collection.music.player.images.ImageLoader;
import five.star.collection.music.player.models.Playlist;

import java.util.List;

public class PlaylistCardAdapter extends RecyclerView.Adapter<PlaylistViewHolder> {

    List<Playlist> playlists;
    Context context;
    ImageLoader imageLoader;

    /**
     * The list is held by reference, so getItemCount follows its size and any change to it needs a
     * notify call on the adapter.
     */
    public PlaylistCardAdapter(List<Playlist> playlists, Context context) {
        this.playlists = playlists;
        this.context = context;
        imageLoader = new ImageLoader(context);
    }

    @Override
    public PlaylistViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        // Every holder uses this one layout; viewType is not consulted.
        View playlistCard = LayoutInflater.from(parent.getContext()).inflate(R.layout.playlist_item_card_holder, parent, false);
        return new PlaylistViewHolder(this, playlistCard);
    }

    @Override
    public void onBindViewHolder(PlaylistViewHolder holder, int position) {

        Playlist playlist = playlists.get(position);
        holder.titleView.setText(playlist.getName());
        // Plural only above one song: 0 gives "0 Song", 1 gives "1 Song", 3 gives "3 Songs".
        if(playlist.getSongs().size()>1){
            holder.songCountView.setText(String.valueOf(playlist.getSongs().size()) + " Songs");
        }
        else {
                holder.songCountView.setText(String.valueOf(playlist.getSongs().size()) + " Song");
        }

    }

    @Override
    public int getItemCount() {
        return playlists.size();
    }


}
