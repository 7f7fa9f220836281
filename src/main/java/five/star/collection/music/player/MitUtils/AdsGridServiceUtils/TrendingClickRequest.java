package five.star.collection.music.player.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Form-encoded POST with this app's package and the clicked package. Both are read from the
 * activity when Volley builds the body.
 */
class TrendingClickRequest extends StringRequest
{
    final TrendingAppActivity activity;

    TrendingClickRequest(TrendingAppActivity activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener)
    {
        super(method,url,listener,errorListener);
        this.activity=activity;
    }

    @Override
    protected Map<String, String> getParams() {
        HashMap params = new HashMap();
        params.put("frompackagename",activity.activity.getPackageName());
        params.put("clickedpackagename",activity.clickedPackage);
        return params;
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }
}
