/*
 * Backs a list view with playlists, one row per Playlist, showing its name in a text view.
 */
package five.star.collection.music.player.adapters.lists;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import five.star.collection.music.player.R;
import five.star.collection.music.player.models.Playlist;

import java.util.List;

public class PlaylistAdapter extends BaseAdapter {
	List<Playlist> items;
	Context context;

    public PlaylistAdapter(List<Playlist> items, Context context) {
		this.items = items;
		this.context = context;
	}

    @Override
	public int getCount() {
		// The adapter keeps the list it was given, so the row count tracks that list's current
		// size.
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// attachToRoot is false because the list view adds the returned row itself, while passing
		// parent lets the row's layout parameters apply.
		convertView = inflater
				.inflate(R.layout.playlist_list_row, parent, false);

        // position must be below getCount(), which is items.size().
        Playlist currentItem = items.get(position);
		TextView playlistName = (TextView) convertView
				.findViewById(R.id.playlist_name_holder);
        playlistName.setText(currentItem.getName());
		return convertView;
	}

}
