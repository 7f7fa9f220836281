package five.star.collection.music.player.models;

/**
 * A song of the device's media index.
 */
public class Song {
    private long id;
    private String title;
    private String artist;
    private String album;
    private String path;
    private long duration;

    public Song(long id, String title, String artist, String album, String path, long duration) {
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.path = path;
        this.duration = duration;
    }

    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }

    /**
     * Second line of a row: the artist.
     */
    public String getSubtitle() {
        return artist;
    }

    public String getPath() {
        return path;
    }

    /**
     * The art is read from the song's own file, so its path is the art's path.
     */
    public String getAlbumArt() {
        return path;
    }
}
