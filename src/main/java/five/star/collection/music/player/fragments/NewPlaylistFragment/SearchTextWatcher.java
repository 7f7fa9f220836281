/*
 * Filters the shown songs on each edit of the search field. The fragment's songs list is rebuilt
 * in place from HomeActivity.allSongs, keeping titles that contain the query without regard to
 * case, and then the adapter redraws.
 */
package five.star.collection.music.player.fragments.NewPlaylistFragment;

import android.text.Editable;
import android.text.TextWatcher;

import five.star.collection.music.player.activities.HomeActivity;
import five.star.collection.music.player.models.Song;

class SearchTextWatcher implements TextWatcher {
    final NewPlaylistFragment fragment;

    SearchTextWatcher(NewPlaylistFragment host) {
        fragment = host;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Only exactly empty text takes this branch. Whitespace-only text trims to an empty query,
        // which every title contains, so all songs show in that case too.
        if (charSequence.toString().equals("")) {
            fragment.songs.clear();
            for (int i = 0; i < HomeActivity.allSongs.size(); i++) {
                fragment.songs.add(HomeActivity.allSongs.get(i));
            }
        } else {
            fragment.songs.clear();
            for (int i = 0; i < HomeActivity.allSongs.size(); i++) {
                Song song = HomeActivity.allSongs.get(i);
                // Example: the query " Love " becomes "love" and matches the title "Lovesong".
                if (song.getTitle().toLowerCase().contains(charSequence.toString().trim().toLowerCase())) {
                    fragment.songs.add(song);
                }
            }
        }
        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
