/*
 * Forwards a stop button click to the fragment's player listener through onStopClick and changes
 * no state itself.
 */
package five.star.collection.music.player.fragments.PlayerFragment;

import android.view.View;

class StopClickListener implements View.OnClickListener {
    final PlayerFragment fragment;

    StopClickListener(PlayerFragment playerFragment) {
        fragment = playerFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.playerListener.onStopClick();
    }
}
