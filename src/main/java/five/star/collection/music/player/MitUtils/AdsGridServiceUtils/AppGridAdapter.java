/*
 * Binds each AppItem to one grid cell and loads its icon from a URL through the shared Volley
 * image loader. getView inflates a row only when no recycled view is passed and stores a
 * GridItemHolder in the row's tag. Later calls read that holder back instead of searching for the
 * views again.
 */
package five.star.collection.music.player.MitUtils.AdsGridServiceUtils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.android.volley.toolbox.ImageLoader;

import five.star.collection.music.player.R;

import java.util.ArrayList;

/**
 * ArrayAdapter for GridView
 *
 *
 */

public class AppGridAdapter extends ArrayAdapter<AppItem> {

    private int layoutResId;

    Context context;
    ArrayList<AppItem> apps = new ArrayList<>();

    public AppGridAdapter(Context context, int layoutResourceId, ArrayList<AppItem> apps) {
        super(context, layoutResourceId, apps);
        layoutResId = layoutResourceId;
        this.context = context;
        this.apps = apps;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View row = convertView;
        GridItemHolder holder;

        if (row == null) {
            // The cast needs the adapter to be built with an Activity context; any other Context
            // type makes this line throw ClassCastException.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResId, parent, false);
            holder = new GridItemHolder(this);
            holder.icon = row.findViewById(R.id.appicon);
            holder.name = row.findViewById(R.id.txt_grid_appname);
            holder.name.setSelected(true);

            row.setTag(holder);

        } else {
            holder = (GridItemHolder) row.getTag();
        }

        AppItem item = apps.get(position);

        // getInstance is only non-null once AppController has run onCreate as the app's
        // Application, so the loader and its cache are shared by every row.
        ImageLoader imageLoader = AppController.getInstance().getImageLoader();
        Log.e("TAG","url"+item.getIconUrl());
        holder.icon.setImageUrl(item.getIconUrl(), imageLoader);

        holder.name.setText(item.getName());

        return row;
    }


}
