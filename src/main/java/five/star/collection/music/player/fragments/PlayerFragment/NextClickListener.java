/*
 * Moves to another track by pausing the shared player, flagging trackChanging on the activity and
 * asking the player listener to change track; any exception is printed and swallowed.
 */
package five.star.collection.music.player.fragments.PlayerFragment;

import android.view.View;

class NextClickListener implements View.OnClickListener {
    final PlayerFragment fragment;

    NextClickListener(PlayerFragment playerFragment) {
        fragment = playerFragment;
    }

    @Override
    public void onClick(View view) {
        try {
            PlayerFragment.mediaPlayer.pause();
            fragment.homeActivity.trackChanging = true;
            fragment.playerListener.changeTrack();
        } catch (Exception e){e.printStackTrace();}
    }
}
