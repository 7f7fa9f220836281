/*
 * Ignores errors of the install-count request; as checkFirstRun has already set its flag, a failed
 * report is not sent again on later launches.
 */
package five.star.collection.music.player.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DownloadCountErrorListener implements Response.ErrorListener
{
    final AdsGridService adService;

    DownloadCountErrorListener(AdsGridService adService)
    {
        this.adService = adService;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {

    }
}
