/*
 * Resets the search on tap. It hides the keyboard, empties the search field and refills the shown
 * list with every song from the shared library, then redraws the list.
 */
package five.star.collection.music.player.fragments.NewPlaylistFragment;

import android.view.View;

import five.star.collection.music.player.activities.HomeActivity;

class ClearSearchClickListener implements View.OnClickListener {
    final NewPlaylistFragment fragment;

    ClearSearchClickListener(NewPlaylistFragment host) {
        fragment = host;
    }

    @Override
    public void onClick(View view) {
        fragment.hideKeyboard();
        // The search watcher is attached to this field, so setting empty text also makes it
        // rebuild the full list.
        fragment.searchEdit.setText("");
        // The list is refilled in place because the adapter holds this same list object.
        fragment.songs.clear();
        for (int i = 0; i < HomeActivity.allSongs.size(); i++) {
            fragment.songs.add(HomeActivity.allSongs.get(i));
        }
        fragment.adapter.notifyDataSetChanged();
    }
}
