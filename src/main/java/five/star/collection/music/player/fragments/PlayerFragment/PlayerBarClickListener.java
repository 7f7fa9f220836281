/*
 * Forwards a click on the player bar to the fragment's player listener through onPlayerBarClick,
 * without passing any view details.
 */
package five.star.collection.music.player.fragments.PlayerFragment;

import android.view.View;

class PlayerBarClickListener implements View.OnClickListener {
    final PlayerFragment fragment;

    PlayerBarClickListener(PlayerFragment playerFragment) {
        fragment = playerFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.playerListener.onPlayerBarClick();
    }
}
