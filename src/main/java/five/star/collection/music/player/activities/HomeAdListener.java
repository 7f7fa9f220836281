package five.star.collection.music.player.activities;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * Ad callbacks for HomeActivity. Only load success and load failure are logged; the other
 * callbacks do nothing.
 */
class HomeAdListener extends AdListener {
    private final HomeActivity homeActivity;

    HomeAdListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onAdLoaded() {
        Log.e("TAG", "onAdLoaded: loaded");
        // Code to be executed when an ad finishes loading.
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // errorCode is not included in the log, only the fact that loading failed. Both messages
        // use the error level under the tag "TAG".
        Log.e("TAG", "onAdFailedToLoad: fail");
        // Code to be executed when an ad request fails.
    }

    @Override
    public void onAdOpened() {
        // Code to be executed when an ad opens an overlay that
        // covers the screen.
    }

    @Override
    public void onAdLeftApplication() {
        // Code to be executed when the user has left the app.
    }

    @Override
    public void onAdClosed() {
        // Code to be executed when when the user is about to return
        // to the app after tapping on an ad.
    }
}
