/*
 * Declares an empty final class; it holds no constants or methods.
 */
package five.star.collection.music.player;

public final class StyleResources {
}
