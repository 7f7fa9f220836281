/*
 * POST request that reports a click from TrendingAppActivity with the same two form fields as
 * ClickCountRequest: the app's own package and the activity's clickedPackage. Both are read when
 * Volley builds the body, so clickedPackage must be set before the request is queued and stay
 * unchanged until it is sent.
 */
package five.star.collection.music.player.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class TrendingClickRequest extends StringRequest
{
    final TrendingAppActivity activity;

    TrendingClickRequest(TrendingAppActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener)
    {
        super(method,url,listener,errorListener);
        this.activity=activity;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put(AdConstants.KEY_FROM_PACKAGE,activity.activity.getPackageName());
        params.put(AdConstants.KEY_CLICKED_PACKAGE,activity.clickedPackage);
        return params;
    }

    @Override
    public String getBodyContentType() {
        return AdConstants.FORM_CONTENT_TYPE;
    }
}
