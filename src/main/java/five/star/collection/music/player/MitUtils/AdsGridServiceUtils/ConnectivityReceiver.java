/*
 * Wraps the system connectivity service into a yes/no network check. The no-argument form uses the
 * app-wide context from AppController.getInstance(), and the other form uses whatever context the
 * caller passes.
 */
package five.star.collection.music.player.MitUtils.AdsGridServiceUtils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The app's network check: true only while the active network is connected.
 */
public class ConnectivityReceiver {

    public static boolean isConnected() {
        return isConnected(AppController.getInstance());
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        // No active network at all gives null, which counts as not connected.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
