package five.star.collection.music.player.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Form-encoded POST to getad.php carrying this app's package and adtype 1. TrendingAdsRequest
 * sends adtype 4 instead.
 */
class FetchAdsRequest extends StringRequest
{
    final AdsGridService adService;

    FetchAdsRequest(AdsGridService adService, int method, String url, Response.Listener listener, Response.ErrorListener errorListener)
    {
        super(method,url,listener,errorListener);
        this.adService = adService;
    }

    @Override
    protected Map<String, String> getParams() {
        // Volley reads these parameters when it builds the body, not when the request is queued.
        HashMap params = new HashMap();
        params.put("packagename",adService.activity.getPackageName());
        params.put("adtype","1");
        return params;
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }
}
