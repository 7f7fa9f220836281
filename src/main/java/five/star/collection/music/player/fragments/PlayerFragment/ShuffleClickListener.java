/*
 * Toggles shuffle on the activity: it swaps the icon and tells the player listener to enable or
 * disable shuffle. It then realigns the cover pager on the current queue index, refreshes the
 * queue list and, 400 ms later, asks the pager to apply its transparency.
 */
package five.star.collection.music.player.fragments.PlayerFragment;

import android.os.Handler;
import android.view.View;

import five.star.collection.music.player.R;
import five.star.collection.music.player.activities.HomeActivity;

class ShuffleClickListener implements View.OnClickListener {
    final PlayerFragment fragment;

    ShuffleClickListener(PlayerFragment playerFragment) {
        fragment = playerFragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.homeActivity.shuffleOn) {
            fragment.homeActivity.shuffleOn = false;
            fragment.shuffleButton.setImageResource(R.drawable.ic_defultshuffle_player);
            fragment.playerListener.disableShuffle();
        } else {
            fragment.homeActivity.shuffleOn = true;
            fragment.shuffleButton.setImageResource(R.drawable.ic_shuffle_player);
            fragment.playerListener.enableShuffle();
        }
        // The index is read after enableShuffle or disableShuffle returns, so the pager follows
        // whatever index those calls leave.
        fragment.coverPager.scrollToPosition(HomeActivity.queueCurrentIndex);
        fragment.coverPager.setCurrentPosition(HomeActivity.queueCurrentIndex);
        fragment.queueAdapter.refreshQueue();
        // The Handler is created on the click's UI thread, so the delayed runnable also runs
        // there.
        new Handler().postDelayed(new ShuffleDelayRunnable(this), 400);
    }
}
