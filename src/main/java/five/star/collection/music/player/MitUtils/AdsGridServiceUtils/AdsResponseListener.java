/*
 * Passes the raw body of a successful ad-list request to AdsGridService.parseAds, which parses it
 * and notifies the listener.
 */
package five.star.collection.music.player.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class AdsResponseListener implements Response.Listener<String>
{
    final AdsGridService adService;

    AdsResponseListener(AdsGridService adService)
    {
        this.adService = adService;
    }

    @Override
    public void onResponse(String response)
    {
        adService.parseAds(response);
    }
}
