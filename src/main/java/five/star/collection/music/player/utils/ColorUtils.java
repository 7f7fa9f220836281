package five.star.collection.music.player.utils;

import android.graphics.Color;

public class ColorUtils {

    /**
     * Status bar shade of a theme colour: each RGB channel drops by 25 and stops at 0; the result
     * is opaque. Same rule as SettingsFragment.darkenColor.
     */
    public static int getDarkerColor(int color) {
        int delta = 25;
        int red = Math.max(Color.red(color) - delta, 0);
        int green = Math.max(Color.green(color) - delta, 0);
        int blue = Math.max(Color.blue(color) - delta, 0);
        return Color.rgb(red, green, blue);
    }
}
