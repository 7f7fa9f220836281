package five.star.collection.music.player.fragments.PlayerFragment;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
    final PlayerFragment fragment;

    ActionClickListener(PlayerFragment playerFragment) {
        fragment = playerFragment;
    }

    @Override
    public void onClick(View view) {
        // Forwards the click to the listener's action handler; the view is not used.
        fragment.playerListener.onActionClick();
    }
}
