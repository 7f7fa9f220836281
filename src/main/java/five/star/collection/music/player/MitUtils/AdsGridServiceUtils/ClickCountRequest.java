package five.star.collection.music.player.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Form-encoded POST to updatecount.php pairing this app's package with the clicked one.
 */
class ClickCountRequest extends StringRequest
{
        final AdsGridService adService;

        ClickCountRequest(AdsGridService adService, int method, String url, Response.Listener listener, Response.ErrorListener errorListener)
        {
            super(method,url,listener,errorListener);
            this.adService = adService;
        }

        @Override
        protected Map<String, String> getParams() {
            HashMap params = new HashMap();
            params.put("frompackagename",adService.activity.getPackageName());
            // Read when the body is built, so a later recordClick that runs before this request is
            // sent changes the value sent.
            params.put("clickedpackagename",adService.clickedPackage);
            return params;
        }

        @Override
        public String getBodyContentType() {
            return "application/x-www-form-urlencoded; charset=UTF-8";
        }
}
