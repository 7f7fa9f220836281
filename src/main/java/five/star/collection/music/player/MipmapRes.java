/*
 * Holds two int constants, 2131623936 and 2131623937, one per icon name.
 */
package five.star.collection.music.player;

public final class MipmapRes {
    public static final int app_icon = 2131623936;
    public static final int round_app_icon = 2131623937;
}
