/*
 * Click handler that calls CommonUtils.openMoreApps with the activity field of the given
 * TrendingAppActivity rather than with that object itself.
 */
package five.star.collection.music.player.MitUtils.AdsGridServiceUtils;

import android.view.View;

import five.star.collection.music.player.MitUtils.CommonUtils;

class MoreAppsClickListener implements View.OnClickListener
{
    final TrendingAppActivity activity;

    MoreAppsClickListener(TrendingAppActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        CommonUtils.openMoreApps(activity.activity);
    }
}
