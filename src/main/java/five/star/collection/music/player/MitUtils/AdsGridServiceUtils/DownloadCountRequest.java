package five.star.collection.music.player.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Form-encoded POST to updatedownloadcount.php. It sends only this app's package name and is
 * queued once per install.
 */
class DownloadCountRequest extends StringRequest
{
    final AdsGridService adService;

    DownloadCountRequest(AdsGridService adService, int method, String url, Response.Listener listener, Response.ErrorListener errorListener)
    {
        super(method,url,listener,errorListener);
        this.adService = adService;
    }

    @Override
    protected Map<String, String> getParams() {
        HashMap params = new HashMap();
        params.put("packagename",adService.activity.getPackageName());
        return params;
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }
}
