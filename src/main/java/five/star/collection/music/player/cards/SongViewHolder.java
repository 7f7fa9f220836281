/*
 * Looks up the cover image, title, artist and bottom container views of one item_card_layout2 card
 * once, so SongCardAdapter can bind them without searching again. It mirrors MixedViewHolder and
 * uses the same ids.
 */
package five.star.collection.music.player.cards;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import five.star.collection.music.player.R;

public class SongViewHolder extends RecyclerView.ViewHolder{


    final SongCardAdapter adapter;
    ImageView coverImage;
    TextView titleView, artistView;
    RelativeLayout bottomHolder;

    public SongViewHolder(SongCardAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        coverImage = (ImageView)itemView.findViewById(R.id.backImage);
        titleView = (TextView)itemView.findViewById(R.id.card_title);
        artistView = (TextView)itemView.findViewById(R.id.card_artist);
        bottomHolder = (RelativeLayout) itemView.findViewById(R.id.bottomHolder);

    }
}
