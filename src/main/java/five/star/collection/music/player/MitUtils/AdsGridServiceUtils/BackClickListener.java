/*
 * Click handler that finishes the given TrendingAppActivity, closing that screen when the bound
 * view is tapped.
 */
package five.star.collection.music.player.MitUtils.AdsGridServiceUtils;

import android.view.View;

class BackClickListener implements View.OnClickListener
{
    final TrendingAppActivity activity;
    BackClickListener(TrendingAppActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
