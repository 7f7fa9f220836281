/*
 * Holds a queue row's views, looked up once per inflated row, and recolors the row through its
 * Selectable callbacks. onItemSelected turns the row grey while it is selected for a gesture, and
 * onItemCleared sets it back to white.
 */
package five.star.collection.music.player.fragments.QueueFragment;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import five.star.collection.music.player.R;
import five.star.collection.music.player.customViews.CustomPlayingIndicator;
import five.star.collection.music.player.itemtouch.Selectable;

public class QueueViewHolder extends RecyclerView.ViewHolder implements Selectable {

    ImageView thumbnail, dragHandle;
    TextView titleText, urlText;
    CustomPlayingIndicator playingIndicator;
    final QueueAdapter adapter;

    public QueueViewHolder(QueueAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        thumbnail = (ImageView) view.findViewById(R.id.img);
        titleText = (TextView) view.findViewById(R.id.title);
        urlText = (TextView) view.findViewById(R.id.url);
        playingIndicator = (CustomPlayingIndicator) view.findViewById(R.id.currently_playing_indicator);
        // Touching this handle starts a drag; the listener is attached in QueueAdapter's bind.
        dragHandle = (ImageView) view.findViewById(R.id.holderImage);
    }


    @Override
    public void onItemSelected() {
        itemView.setBackgroundColor(Color.parseColor("#c2c2c2"));
    }

    @Override
    public void onItemCleared() {
        // Always sets plain white, whatever background the row had before.
        itemView.setBackgroundColor(Color.WHITE);
    }
}
