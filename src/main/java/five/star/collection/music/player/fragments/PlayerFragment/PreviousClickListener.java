/*
 * Goes back one track unless the queue is at index 0. It pauses the shared player and asks the
 * player listener to play the previous track, without setting trackChanging; any exception is
 * printed and swallowed.
 */
package five.star.collection.music.player.fragments.PlayerFragment;

import android.view.View;

import five.star.collection.music.player.activities.HomeActivity;

class PreviousClickListener implements View.OnClickListener {
    final PlayerFragment fragment;

    PreviousClickListener(PlayerFragment playerFragment) {
        fragment = playerFragment;
    }

    @Override
    public void onClick(View view) {
        try {
            if (HomeActivity.queueCurrentIndex != 0) {
                PlayerFragment.mediaPlayer.pause();
                fragment.playerListener.playPrevious();
            }
        } catch (Exception e){e.printStackTrace();}
    }
}
