/*
 * Opens the player screen from the now-playing card, but only when the activity has a current
 * fragment and the media player exists and is playing. Otherwise, for example with a paused
 * player, the click does nothing.
 */
package five.star.collection.music.player.activities;

import android.view.View;

import five.star.collection.music.player.fragments.PlayerFragment.PlayerFragment;

class NowPlayingClickListener implements View.OnClickListener {
    final HomeActivity homeActivity;

    NowPlayingClickListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onClick(View v) {
        if (homeActivity.getCurrentFragment() != null) {
            // go to the player fragment if it is playing anything
            if (PlayerFragment.mediaPlayer != null) {
                if (PlayerFragment.mediaPlayer.isPlaying()) {
                    homeActivity.onBackPressed();
                    HomeActivity.playerRequested = true;
                    homeActivity.showPlayer();
                }
            }

        }
    }
}
