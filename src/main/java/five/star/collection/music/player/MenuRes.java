/*
 * Declares four int constants numbered consecutively from 2131558400 to 2131558403 in the order
 * the names appear.
 */
package five.star.collection.music.player;

public final class MenuRes {
    public static final int activity_home_drawer = 2131558400;
    public static final int home_menu = 2131558401;
    public static final int player_overflow_menu = 2131558402;
    public static final int playlist_popup = 2131558403;
}
