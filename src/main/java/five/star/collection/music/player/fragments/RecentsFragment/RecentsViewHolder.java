/*
 * Row holder for a RecyclerView list that looks up its image view and two text views once, in the
 * constructor, and keeps a reference to its adapter. It implements Selectable so item-touch code
 * can restyle the row while it is picked up and then restore it.
 */
package five.star.collection.music.player.fragments.RecentsFragment;

import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import five.star.collection.music.player.R;
import five.star.collection.music.player.itemtouch.Selectable;

/**
 * Selectable hooks: onItemSelected shows a light grey background plus 12 units of Z translation;
 * onItemCleared turns the row white again and resets the Z translation.
 */
public class RecentsViewHolder extends RecyclerView.ViewHolder implements Selectable {

    final RecentsAdapter adapter;
    ImageView thumbnailView;
    TextView titleView;
    TextView urlView;

    public RecentsViewHolder(RecentsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        // The ids are looked up once here, so binding code can reuse these references instead of
        // searching the row each time. An id missing from the row layout leaves its field null.
        thumbnailView = (ImageView) itemView.findViewById(R.id.img_2);
        titleView = (TextView) itemView.findViewById(R.id.title_2);
        urlView = (TextView) itemView.findViewById(R.id.url_2);
    }

    @Override
    public void onItemSelected() {
        itemView.setBackgroundColor(Color.parseColor("#ececec"));
        // setTranslationZ exists only from API 21, so older devices get the colour change without
        // the raised elevation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            itemView.setTranslationZ(12.0F);
        }
    }

    @Override
    public void onItemCleared() {
        itemView.setBackgroundColor(Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            itemView.setTranslationZ(0.0F);
        }
    }
}
