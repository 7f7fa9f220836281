/*
 * Fixed at construction: a streamed track's title, the address it streams from and the address of
 * its artwork, each returned as given.
 */
package five.star.collection.music.player.models;

/**
 * A streamed track.
 */
public class RemoteTrack {
    private String title;
    private String streamUrl;
    private String artworkUrl;

    public RemoteTrack(String title, String streamUrl, String artworkUrl) {
        this.title = title;
        this.streamUrl = streamUrl;
        this.artworkUrl = artworkUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public String getArtworkUrl() {
        return artworkUrl;
    }
}
