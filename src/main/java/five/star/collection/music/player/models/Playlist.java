/*
 * A named list of songs; the constructor keeps the given list itself, so later changes to it show
 * through here.
 */
package five.star.collection.music.player.models;

import java.util.List;

public class Playlist {
    private String name;
    private List<Song> songs;

    public Playlist(String name, List<Song> songs) {
        this.name = name;
        this.songs = songs;
    }

    public String getName() {
        return name;
    }

    public List<Song> getSongs() {
        return songs;
    }
}
