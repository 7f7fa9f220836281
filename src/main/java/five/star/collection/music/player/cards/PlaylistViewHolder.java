/*
 * Caches the title and song-count views of one playlist card for PlaylistCardAdapter, found by id
 * once per inflated card; the casts require the layout to declare matching view types.
 */
package five.star.collection.music.player.cards;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import five.star.collection.music.player.R;

public class PlaylistViewHolder extends RecyclerView.ViewHolder{


    final PlaylistCardAdapter adapter;
    TextView titleView, songCountView;
    RelativeLayout bottomHolder;

    public PlaylistViewHolder(PlaylistCardAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        titleView = (TextView)itemView.findViewById(R.id.playlist_card_title);
        songCountView = (TextView)itemView.findViewById(R.id.playlist_num_songs);
        bottomHolder = (RelativeLayout) itemView.findViewById(R.id.playlist_bottomHolder);


    }
}
