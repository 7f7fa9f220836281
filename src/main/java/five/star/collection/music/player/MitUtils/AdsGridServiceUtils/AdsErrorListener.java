/*
 * Logs the message of a failed ad-list request under the tag "Error Grid Ads" and changes no
 * state, so the ad listener gets no callback.
 */
package five.star.collection.music.player.MitUtils.AdsGridServiceUtils;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AdsErrorListener implements Response.ErrorListener
{
    final AdsGridService adService;

    AdsErrorListener(AdsGridService adService)
    {
        this.adService = adService;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        Log.e("Error Grid Ads", "==>" + error.getMessage());
    }
}
