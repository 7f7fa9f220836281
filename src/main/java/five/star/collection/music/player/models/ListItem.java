package five.star.collection.music.player.models;

/**
 * One entry of the queue or the recents: a local song or a streamed track.
 */
public class ListItem {
    private boolean local;
    private Song song;
    private RemoteTrack track;

    public ListItem(boolean local, Song song, RemoteTrack track) {
        this.local = local;
        this.song = song;
        this.track = track;
    }

    public boolean isLocal() {
        return local;
    }

    public Song getSong() {
        return song;
    }

    public RemoteTrack getTrack() {
        return track;
    }
}
