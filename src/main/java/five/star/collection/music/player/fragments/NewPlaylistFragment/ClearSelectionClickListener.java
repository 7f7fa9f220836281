/*
 * Clears the song selection on tap. The activity's listener drops the selection, the list redraws
 * its checkboxes, and the counter resets to zero and shows "0 selected".
 */
package five.star.collection.music.player.fragments.NewPlaylistFragment;

import android.view.View;

class ClearSelectionClickListener implements View.OnClickListener {
    final NewPlaylistFragment fragment;

    ClearSelectionClickListener(NewPlaylistFragment host) {
        fragment = host;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.onClearSelection();
        fragment.adapter.notifyDataSetChanged();
        fragment.selectedCount = 0;
        fragment.selectedCountText.setText(String.valueOf(fragment.selectedCount) + " selected");
    }
}
