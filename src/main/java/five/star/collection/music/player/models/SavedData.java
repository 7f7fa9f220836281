package five.star.collection.music.player.models;

/**
 * Saved state of the last session beyond the lists that have their own keys; none is kept yet.
 */
public class SavedData {
}
