/*
 * Holds one activity and answers the network question for it by handing that activity to
 * ConnectivityReceiver, so callers need no context of their own.
 */
package five.star.collection.music.player.activities;

import android.app.Activity;

import five.star.collection.music.player.MitUtils.AdsGridServiceUtils.ConnectivityReceiver;

/**
 * Gives screens the app's network check for their activity.
 */
public class ActivityHelper {

    private final Activity activity;

    public ActivityHelper(Activity activity) {
        this.activity = activity;
    }

    public boolean isConnected() {
        return ConnectivityReceiver.isConnected(activity);
    }
}
