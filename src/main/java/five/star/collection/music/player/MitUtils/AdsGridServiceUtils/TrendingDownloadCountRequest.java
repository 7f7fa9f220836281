/*
 * Posts the app's own package name to the server as a single form field, and the listeners passed
 * in receive the string reply or the error. getParams reads the activity's activity field, which
 * TrendingAppActivity sets in onCreate before any request is queued. The body is sent as UTF-8
 * form data.
 */
package five.star.collection.music.player.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Http Post Request to update install count
 *
 *
 */

class TrendingDownloadCountRequest extends StringRequest {

    final TrendingAppActivity activity;

    TrendingDownloadCountRequest(TrendingAppActivity trendingAppActivity, int method, String url, Response.Listener<String> responseHandler, Response.ErrorListener errorHandler) {
        super(method, url, responseHandler, errorHandler);
        activity = trendingAppActivity;
    }

    /**
     * Passing the request parameters
     */
    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put(AdConstants.KEY_PACKAGE_NAME, activity.activity.getPackageName());
        return params;
    }

    /**
     * Pass Content type
     */
    @Override
    public String getBodyContentType() {
        return AdConstants.FORM_CONTENT_TYPE;
    }
}
