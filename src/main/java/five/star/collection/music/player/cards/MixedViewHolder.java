/*
 * Holds the views of one item_card_layout2 card for MixedCardAdapter, looked up once when the
 * holder is created so binding does not search the view tree again. The casts assume the layout's
 * ids have these view types.
 */
package five.star.collection.music.player.cards;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import five.star.collection.music.player.R;

public class MixedViewHolder extends RecyclerView.ViewHolder{


    final MixedCardAdapter adapter;
    ImageView coverImage;
    TextView titleView, artistView;
    RelativeLayout bottomHolder;

    public MixedViewHolder(MixedCardAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        coverImage = (ImageView)itemView.findViewById(R.id.backImage);
        titleView = (TextView)itemView.findViewById(R.id.card_title);
        artistView = (TextView)itemView.findViewById(R.id.card_artist);
        bottomHolder = (RelativeLayout) itemView.findViewById(R.id.bottomHolder);

    }
}
