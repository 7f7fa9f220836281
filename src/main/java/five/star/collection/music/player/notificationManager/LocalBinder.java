/*
 * Binder that hands the MediaPlayerService passed at construction back to a bound client through
 * getService.
 */
package five.star.collection.music.player.notificationManager;

import android.os.Binder;

public class LocalBinder extends Binder {
    final MediaPlayerService mediaService;

    public LocalBinder(MediaPlayerService mediaPlayerService) {
        mediaService = mediaPlayerService;
    }

    public MediaPlayerService getService() {
        return mediaService;
    }
}
