/*
 * Forwards a tap on the save button to the host activity's onSavePlaylist; the fragment itself
 * stores nothing.
 */
package five.star.collection.music.player.fragments.NewPlaylistFragment;

import android.view.View;

class SaveClickListener implements View.OnClickListener {
    final NewPlaylistFragment fragment;

    SaveClickListener(NewPlaylistFragment host) {
        fragment = host;
    }

    @Override
    public void onClick(View v) {
        fragment.listener.onSavePlaylist();
    }
}
