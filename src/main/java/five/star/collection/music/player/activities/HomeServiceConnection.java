/*
 * Links HomeActivity to the bound player service. On connection it casts the binder to
 * LocalBinder, stores the service, marks it bound and hands the service a reference back to the
 * activity. On disconnection it only clears the bound flag.
 */
package five.star.collection.music.player.activities;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import five.star.collection.music.player.notificationManager.LocalBinder;

class HomeServiceConnection implements ServiceConnection {
    private final HomeActivity homeActivity;

    HomeServiceConnection(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {
        // We've bound to the service, cast the IBinder and get
        // the service instance
        LocalBinder binder = (LocalBinder) service;
        homeActivity.playerService = binder.getService();
        homeActivity.serviceBound = true;
        homeActivity.playerService.setActivity(homeActivity);
    }

    @Override
    public void onServiceDisconnected(ComponentName className) {
        // Only the flag changes here; playerService still holds the last service reference.
        homeActivity.serviceBound = false;
    }
}
