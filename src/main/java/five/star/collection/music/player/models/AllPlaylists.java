/*
 * Holds the playlists in one list, empty at first, that the getter returns itself rather than a
 * copy.
 */
package five.star.collection.music.player.models;

import java.util.ArrayList;
import java.util.List;

public class AllPlaylists {
    private List<Playlist> playlists = new ArrayList<>();

    public List<Playlist> getPlaylists() {
        return playlists;
    }
}
