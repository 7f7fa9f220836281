package five.star.collection.music.player;

import five.star.collection.music.player.MitUtils.AdsGridServiceUtils.AppController;

public class MusicExpressApplication extends AppController {

    /**
     * Adds no startup work: onCreate only forwards to AppController, which sets its instance.
     */
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
