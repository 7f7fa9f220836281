/*
 * Stores the click-count reply in AdsGridService.downloadResponse, the same field the
 * install-count reply writes, so whichever reply arrives last remains there.
 */
package five.star.collection.music.player.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class ClickCountResponseListener implements Response.Listener<String>
{
    final AdsGridService adService;

    ClickCountResponseListener(AdsGridService adService)
    {
        this.adService = adService;
    }

    @Override
    public void onResponse(String response)
    {
        adService.downloadResponse = response;
    }
}
