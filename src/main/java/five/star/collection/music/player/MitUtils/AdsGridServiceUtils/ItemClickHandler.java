package five.star.collection.music.player.MitUtils.AdsGridServiceUtils;

import android.view.View;
import android.widget.AdapterView;

import five.star.collection.music.player.MitUtils.CommonUtils;

/**
 * OnClick Handler for GridView item
 *
 *
 */

class ItemClickHandler implements AdapterView.OnItemClickListener {

    final TrendingAppActivity activity;

    ItemClickHandler(TrendingAppActivity trendingAppActivity) {
        activity = trendingAppActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position indexes activity.apps, the same list the adapter shows, so the two must stay
        // in step.
        String pkgName = activity.apps.get(position).getPackageName();
        // The click count is queued before the app page opens.
        activity.updateCount(pkgName);
        CommonUtils.openAppPage(activity.activity, pkgName);

    }
}
