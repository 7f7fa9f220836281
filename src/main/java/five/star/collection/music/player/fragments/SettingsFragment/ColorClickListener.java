/*
 * Click handler for one colour swatch. On a click it reads the colour at its stored position from
 * the adapter and passes that string to the fragment's applyThemeColor.
 */
package five.star.collection.music.player.fragments.SettingsFragment;

import android.view.View;

class ColorClickListener implements View.OnClickListener {

    final ColorAdapter adapter;
    final int position;

    ColorClickListener(ColorAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.fragment.applyThemeColor(adapter.colors.get(position));
    }
}
