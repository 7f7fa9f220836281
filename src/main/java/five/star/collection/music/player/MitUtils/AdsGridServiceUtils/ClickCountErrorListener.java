/*
 * Error handler for the click-count request; it ignores the error, so a failed report leaves
 * downloadResponse unchanged and shows nothing.
 */
package five.star.collection.music.player.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ClickCountErrorListener implements Response.ErrorListener
{

    final AdsGridService adService;

    ClickCountErrorListener(AdsGridService adService)
    {
        this.adService=adService;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError)
    {

    }
}
