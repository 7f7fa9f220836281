/*
 * Host callbacks for a theme change and for a picked colour int.
 */
package five.star.collection.music.player.fragments.SettingsFragment;

public interface ThemeListener {

    void onThemeChanged();

    void onColorPicked(int colorCode);
}
