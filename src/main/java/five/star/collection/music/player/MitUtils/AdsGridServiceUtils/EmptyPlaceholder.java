/*
 * Declares an empty package-private class with no fields or methods.
 */
package five.star.collection.music.player.MitUtils.AdsGridServiceUtils;

class EmptyPlaceholder {
}
