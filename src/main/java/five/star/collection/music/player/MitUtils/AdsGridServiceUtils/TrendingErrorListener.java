/*
 * Error handler that ignores the failure, leaving TrendingAppActivity.response as it was;
 * TrendingResponseListener is its success counterpart.
 */
package five.star.collection.music.player.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class TrendingErrorListener implements Response.ErrorListener
{
    final TrendingAppActivity activity;

    TrendingErrorListener(TrendingAppActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {

    }
}
