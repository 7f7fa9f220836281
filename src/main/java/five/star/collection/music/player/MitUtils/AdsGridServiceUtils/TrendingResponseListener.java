/*
 * Stores the raw reply in TrendingAppActivity.response without parsing it, unlike
 * TrendingDataListener, which passes replies to parseAds.
 */
package five.star.collection.music.player.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class TrendingResponseListener implements Response.Listener<String>
{
    final TrendingAppActivity activity;

    TrendingResponseListener(TrendingAppActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response)
    {
        activity.response = response;
    }
}
