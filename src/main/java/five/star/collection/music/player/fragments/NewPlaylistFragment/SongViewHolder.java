/*
 * Holds the views of one list_item_5 row, looked up once when the holder is created, so binding
 * only sets text, checkbox state and artwork. The ids are used as laid out: title_2 holds the
 * title, url_2 the artist and img_2 the artwork.
 */
package five.star.collection.music.player.fragments.NewPlaylistFragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import five.star.collection.music.player.R;

public class SongViewHolder extends RecyclerView.ViewHolder {
    TextView titleText;
    TextView artistText;
    ImageView artwork;
    CheckBox checkBox;
    final SongAdapter adapter;

    public SongViewHolder(SongAdapter owner, View view) {
        super(view);
        adapter = owner;
        artwork = (ImageView) view.findViewById(R.id.img_2);
        titleText = (TextView) view.findViewById(R.id.title_2);
        artistText = (TextView) view.findViewById(R.id.url_2);
        checkBox = (CheckBox) view.findViewById(R.id.is_selected_checkbox);
    }
}
