/*
 * Click handler that, when the queue's current index is not 0, pauses the shared player, flags
 * trackChanging and asks the player listener to change track. At index 0 it does nothing, and any
 * exception is printed and swallowed.
 */
package five.star.collection.music.player.fragments.PlayerFragment;

import android.view.View;

import five.star.collection.music.player.activities.HomeActivity;

class TrackPauseClickListener implements View.OnClickListener {
    final PlayerFragment fragment;

    TrackPauseClickListener(PlayerFragment playerFragment) {
        fragment = playerFragment;
    }

    @Override
    public void onClick(View view) {
        try {
            if (HomeActivity.queueCurrentIndex != 0) {
                PlayerFragment.mediaPlayer.pause();
                fragment.homeActivity.trackChanging = true;
                fragment.playerListener.changeTrack();
            }
        } catch (Exception e){e.printStackTrace();}
    }
}
