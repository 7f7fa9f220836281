/*
 * Logs the message of a failed TrendingAppActivity list request under the same tag as
 * AdsErrorListener, so both failures appear together in the log; no state changes.
 */
package five.star.collection.music.player.MitUtils.AdsGridServiceUtils;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class TrendingDataErrorListener implements Response.ErrorListener
{

    final TrendingAppActivity activity;

    TrendingDataErrorListener(TrendingAppActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        Log.e("Error Grid Ads", "==>" + error.getMessage());
    }
}
