// Stand-in for the ad service's banner AdView. There is no ad network: loadAd reports on the main
// thread that no ad could be had (internal error when MobileAds was not initialised, else no fill)
// and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        final int errorCode = MobileAds.appId == null
                ? AdRequest.ERROR_CODE_INTERNAL_ERROR : AdRequest.ERROR_CODE_NO_FILL;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(errorCode);
                }
            }
        });
    }
}
