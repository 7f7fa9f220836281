/*
 * Toggles a song's selection when its row is tapped. The song at the tapped position of the
 * fragment's current list is added to or removed from HomeActivity.selectedSongs, and the counter
 * moves by one and its label is rewritten.
 */
package five.star.collection.music.player.fragments.NewPlaylistFragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import five.star.collection.music.player.R;
import five.star.collection.music.player.activities.HomeActivity;
import five.star.collection.music.player.listeners.ItemClickTouchListener;
import five.star.collection.music.player.models.Song;

class SongItemTouchListener extends ItemClickTouchListener {
    final NewPlaylistFragment fragment;

    SongItemTouchListener(NewPlaylistFragment host, RecyclerView recyclerView) {
        super(recyclerView);
        fragment = host;
    }

    @Override
    public boolean onItemClick(RecyclerView recyclerView, View view, int position, long id) {
        // The position refers to the filtered list, so the same row index can mean different songs
        // after a search.
        Song song = fragment.songs.get(position);
        if (HomeActivity.selectedSongs.contains(song)) {
            HomeActivity.selectedSongs.remove(song);
            // Example: with 2 selected, tapping a checked song gives "1 selected" and tapping an
            // unchecked one gives "3 selected".
            fragment.selectedCount--;
        } else {
            HomeActivity.selectedSongs.add(song);
            fragment.selectedCount++;
        }
        fragment.selectedCountText.setText(String.valueOf(fragment.selectedCount) + " selected");
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.is_selected_checkbox);
        // The checkbox is flipped at once for immediate feedback; notifyItemChanged then rebinds
        // the row from selectedSongs.
        checkBox.setChecked(!checkBox.isChecked());
        fragment.adapter.notifyItemChanged(position);

        return false;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        //  No code
    }

    @Override
    public boolean onItemLongClick(RecyclerView recyclerView, View view, int position, long id) {

        return false;
    }
}
