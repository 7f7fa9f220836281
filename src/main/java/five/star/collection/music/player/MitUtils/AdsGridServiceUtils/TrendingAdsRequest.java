/*
 * POST request behind the TrendingAppActivity list: its form body holds the package name, read
 * through that activity's activity field, and the ad type AdConstants.AD_TYPE_4. It differs from
 * FetchAdsRequest only in that type and in taking a TrendingAppActivity instead of an
 * AdsGridService.
 */
package five.star.collection.music.player.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class TrendingAdsRequest extends StringRequest
{
    final TrendingAppActivity activity;

    TrendingAdsRequest(TrendingAppActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener)
    {
        super(method,url,listener,errorListener);
        this.activity=activity;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put(AdConstants.KEY_PACKAGE_NAME,this.activity.activity.getPackageName());
        params.put(AdConstants.KEY_AD_TYPE,AdConstants.AD_TYPE_4);
        return params;
    }

    @Override
    public String getBodyContentType() {
        return AdConstants.FORM_CONTENT_TYPE;
    }
}
