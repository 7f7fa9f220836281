/*
 * Theme colours as packed ARGB ints parsed from hex strings; only the theme colour can change
 * afterwards.
 */
package five.star.collection.music.player.models;

import android.graphics.Color;

public class Settings {
    /**
     * With no alpha in the string, Color.parseColor gives an opaque colour.
     */
    private int themeColor = Color.parseColor("#3F51B5");
    private int secondaryColor = Color.parseColor("#FF4081");

    public int getThemeColor() {
        return themeColor;
    }

    public void setThemeColor(int themeColor) {
        this.themeColor = themeColor;
    }

    public int getSecondaryColor() {
        return secondaryColor;
    }
}
