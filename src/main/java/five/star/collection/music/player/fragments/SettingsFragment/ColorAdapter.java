/*
 * Grid adapter that turns a list of colour strings into tappable swatches. Each cell shows the
 * same swatch drawable, tinted with MULTIPLY by the parsed colour. A tap on a cell goes through
 * ColorClickListener, which hands that cell's colour string back to the owning SettingsFragment.
 */
package five.star.collection.music.player.fragments.SettingsFragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import five.star.collection.music.player.R;

import java.util.ArrayList;

public class ColorAdapter extends BaseAdapter {

    /**
     * Holds strings that Color.parseColor must accept. An entry it cannot parse throws
     * IllegalArgumentException when its cell is drawn.
     */
    ArrayList<String> colors;
    private LayoutInflater inflater;
    final SettingsFragment fragment;

    public ColorAdapter(SettingsFragment fragment, Context context, ArrayList colorPalette) {
        this.fragment = fragment;
        colors = colorPalette;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return colors.size();
    }

    @Override
    public Object getItem(int position) {
        return colors.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so ids are stable only while the list itself is unchanged.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A recycled cell is reused as it is, and only an empty slot inflates a new row layout.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_grid_color, null);
        }

        ImageView icon = (ImageView) convertView.findViewById(R.id.img_colorselection_row);
        icon.setImageResource(R.drawable.img_color);
        icon.setColorFilter(new PorterDuffColorFilter(Color.parseColor(colors.get(position)), PorterDuff.Mode.MULTIPLY));

        // A fresh listener is attached on every bind, so a recycled cell always reports its
        // current position and never the one it had before.
        icon.setOnClickListener(new ColorClickListener(this , position));

        return convertView;
    }
}
