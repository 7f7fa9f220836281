/*
 * POST request for the ad list: the form body carries the app's package name and
 * AdConstants.AD_TYPE_1 as the ad type. Its reply goes to AdsResponseListener and then parseAds;
 * TrendingAdsRequest builds the same body with AD_TYPE_4 for TrendingAppActivity.
 */
package five.star.collection.music.player.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class FetchAdsRequest extends StringRequest
{
    final AdsGridService adService;

    FetchAdsRequest(AdsGridService adService, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener)
    {
        super(method,url,listener,errorListener);
        this.adService = adService;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put(AdConstants.KEY_PACKAGE_NAME,adService.activity.getPackageName());
        params.put(AdConstants.KEY_AD_TYPE,AdConstants.AD_TYPE_1);
        return params;
    }

    @Override
    public String getBodyContentType() {
        return AdConstants.FORM_CONTENT_TYPE;
    }
}
