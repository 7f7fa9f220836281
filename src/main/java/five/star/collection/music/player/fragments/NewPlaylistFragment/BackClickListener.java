/*
 * Passes a tap on the back button to the host activity's back handling, as if the system back key
 * were pressed.
 */
package five.star.collection.music.player.fragments.NewPlaylistFragment;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final NewPlaylistFragment fragment;

    BackClickListener(NewPlaylistFragment host) {
        fragment = host;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().onBackPressed();
    }
}
