/*
 * Stores the install-count reply in AdsGridService.downloadResponse, overwriting any click-count
 * reply kept there.
 */
package five.star.collection.music.player.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class DownloadCountResponseListener implements Response.Listener<String>
{
    final AdsGridService adService;

    DownloadCountResponseListener(AdsGridService adService)
    {
        this.adService = adService;
    }

    @Override
    public void onResponse(String response)
    {
        adService.downloadResponse = response;
    }
}
