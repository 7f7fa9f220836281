/*
 * Declares no members; the final class only supplies a type name.
 */
package five.star.collection.music.player;

public final class LayoutResources {
}
