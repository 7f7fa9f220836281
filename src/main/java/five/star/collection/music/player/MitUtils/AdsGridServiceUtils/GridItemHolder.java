/*
 * Caches one grid row's icon and name views so recycled rows are filled without new lookups; the
 * adapter sets both view fields right after construction.
 */
package five.star.collection.music.player.MitUtils.AdsGridServiceUtils;

import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

/**
 * View holders for Grid item elements
 *
 *
 */

class GridItemHolder {

    final AppGridAdapter adapter;

    GridItemHolder(AppGridAdapter appGridAdapter) {
        adapter = appGridAdapter;
    }

    NetworkImageView icon;
    TextView name;
}
