/*
 * POST request that reports an install to updatedownloadcount.php with a single form field, the
 * app's own package name. Like the other request classes it reads that value through
 * AdsGridService.activity when Volley builds the body, and sends it with the content type from
 * AdConstants.
 */
package five.star.collection.music.player.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class DownloadCountRequest extends StringRequest
{
    final AdsGridService adService;

    DownloadCountRequest(AdsGridService adService, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener)
    {
        super(method,url,listener,errorListener);
        this.adService = adService;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put(AdConstants.KEY_PACKAGE_NAME,adService.activity.getPackageName());
        return params;
    }

    @Override
    public String getBodyContentType() {
        return AdConstants.FORM_CONTENT_TYPE;
    }
}
