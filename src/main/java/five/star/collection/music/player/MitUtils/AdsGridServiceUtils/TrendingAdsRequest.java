package five.star.collection.music.player.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Form-encoded POST for trending entries with adtype 4, unlike the 1 that FetchAdsRequest sends.
 */
class TrendingAdsRequest extends StringRequest
{
    final TrendingAppActivity activity;

    TrendingAdsRequest(TrendingAppActivity activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener)
    {
        super(method,url,listener,errorListener);
        this.activity=activity;
    }

    @Override
    protected Map<String, String> getParams() {
        HashMap params = new HashMap();
        params.put("packagename",this.activity.activity.getPackageName());
        params.put("adtype","4");
        return params;
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }
}
