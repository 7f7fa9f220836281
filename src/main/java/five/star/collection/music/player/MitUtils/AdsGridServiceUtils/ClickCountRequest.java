/*
 * POST request that reports one ad click: its form body pairs the app's own package name with the
 * package stored in AdsGridService.clickedPackage. Volley calls getParams when it builds the body,
 * so the value sent is whatever that field holds at that moment, sent with the content type from
 * AdConstants.
 */
package five.star.collection.music.player.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class ClickCountRequest extends StringRequest
{
        final AdsGridService adService;

        ClickCountRequest(AdsGridService adService, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener)
        {
            super(method,url,listener,errorListener);
            this.adService = adService;
        }

        @Override
        protected Map<String, String> getParams() {
            Map<String, String> params = new HashMap<>();
            params.put(AdConstants.KEY_FROM_PACKAGE,adService.activity.getPackageName());
            params.put(AdConstants.KEY_CLICKED_PACKAGE,adService.clickedPackage);
            return params;
        }

        @Override
        public String getBodyContentType() {
            return AdConstants.FORM_CONTENT_TYPE;
        }
}
