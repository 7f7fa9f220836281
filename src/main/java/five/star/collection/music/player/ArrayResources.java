/*
 * Holds two consecutive int constants, 2130903040 and 2130903041, for compile-time use.
 */
package five.star.collection.music.player;

/**
 * The app's ArrayResources.
 */
public final class ArrayResources {
    public static final int WheelArrayDefault = 2130903040;
    public static final int WheelArrayWeek = 2130903041;
}
