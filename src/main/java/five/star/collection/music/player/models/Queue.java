/*
 * Wraps the queue's list; the second constructor keeps the caller's list itself, so both share
 * every change.
 */
package five.star.collection.music.player.models;

import java.util.ArrayList;
import java.util.List;

/**
 * The play queue; HomeActivity.queueCurrentIndex points into it.
 */
public class Queue {
    private List<ListItem> items = new ArrayList<>();

    public Queue() {
    }

    public Queue(List<ListItem> items) {
        this.items = items;
    }

    public List<ListItem> getItems() {
        return items;
    }

    public void removeItem(ListItem item) {
        // Removes only the first entry equal to the item; an absent item changes nothing.
        items.remove(item);
    }
}
