/*
 * Reads and writes single boolean and int values in the app's default SharedPreferences. Each call
 * fetches those preferences afresh from the context it is given, so any context of the app reaches
 * the same store.
 */
package five.star.collection.music.player.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Small values (theme colour, first-open flags) kept in the app's default preferences.
 */
public class ThemePreferences {

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean getBoolean(String key, Context context) {
        // A key that was never stored reads as false.
        return prefs(context).getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value, Context context) {
        // apply() makes the value readable at once through these preferences, but the disk write
        // may finish later.
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defaultValue, Context context) {
        // The caller chooses the value returned for a key that was never stored.
        return prefs(context).getInt(key, defaultValue);
    }

    public static void putInt(String key, int value, Context context) {
        prefs(context).edit().putInt(key, value).apply();
    }
}
