package five.star.collection.music.player.fragments.PlayerFragment;

import android.view.View;

class QueueClickListener implements View.OnClickListener {
    final PlayerFragment fragment;

    QueueClickListener(PlayerFragment playerFragment) {
        fragment = playerFragment;
    }

    @Override
    public void onClick(View view) {
        // Forwards the click to the listener's queue handler; the view is not used.
        fragment.playerListener.onQueueClick();
    }
}
