/*
 * Hands the body of a successful list request to TrendingAppActivity.parseAds, the counterpart of
 * AdsResponseListener for that activity.
 */
package five.star.collection.music.player.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class TrendingDataListener implements Response.Listener<String>
{
    final TrendingAppActivity activity;

    TrendingDataListener(TrendingAppActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response)
    {
        this.activity.parseAds(response);
    }
}
