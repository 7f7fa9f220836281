/*
 * Volley listener that stores a successful reply's body in the activity's response field,
 * replacing whatever an earlier request left there.
 */
package five.star.collection.music.player.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

/**
 * Response Listener for Request to update install count
 *
 *
 */

class ResponseHandler implements Response.Listener<String> {
    final TrendingAppActivity activity;

    ResponseHandler(TrendingAppActivity trendingAppActivity) {
        activity = trendingAppActivity;
    }

    @Override
    public void onResponse(String response) {
        activity.response = response;

    }
}
