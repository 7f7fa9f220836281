/*
 * Volley error listener holding its TrendingAppActivity; onErrorResponse has an empty body, so a
 * failed request changes nothing in the activity.
 */
package five.star.collection.music.player.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error Listener for Request to update install count
 *
 *
 */

class ErrorHandler implements Response.ErrorListener {

    final TrendingAppActivity activity;

    ErrorHandler(TrendingAppActivity trendingAppActivity) {
        activity = trendingAppActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
