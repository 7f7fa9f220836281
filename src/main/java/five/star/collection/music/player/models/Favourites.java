/*
 * Holds the favourite songs in one list, empty at first, that the getter returns itself.
 */
package five.star.collection.music.player.models;

import java.util.ArrayList;
import java.util.List;

public class Favourites {
    private List<Song> songs = new ArrayList<>();

    public List<Song> getSongs() {
        return songs;
    }
}
