/*
 * Holds recent items in one list, empty at first, that the getter returns itself for callers to
 * change.
 */
package five.star.collection.music.player.models;

import java.util.ArrayList;
import java.util.List;

/**
 * Recently played items, newest first.
 */
public class RecentlyPlayed {
    private List<ListItem> items = new ArrayList<>();

    public List<ListItem> getItems() {
        return items;
    }
}
