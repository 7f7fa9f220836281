/*
 * Loads a native library on class initialization; its native MitAdsService string becomes the ad
 * server's base URL.
 */
package five.star.collection.music.player.MitUtils;

import android.content.Context;

public class LoadMakSekure {

    Context context;
    public LoadMakSekure(Context context) {
        this.context = context;
    }

    static {
        System.loadLibrary("MakSekure");
    }

    public native String MitAdsService();
}
