package five.star.collection.music.player;

public class MusicExpressApplication extends android.app.Application {

    /**
     * Adds no startup work: onCreate only forwards to Application.
     */
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
