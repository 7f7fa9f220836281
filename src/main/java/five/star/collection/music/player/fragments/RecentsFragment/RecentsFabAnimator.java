/*
 * Grows the play-all FAB to full size over 300 ms with an overshoot. RecentsFragment.onResume runs
 * it after a 500 ms delay.
 */
package five.star.collection.music.player.fragments.RecentsFragment;

import android.view.animation.OvershootInterpolator;

class RecentsFabAnimator implements Runnable {

    final RecentsFragment fragment;

    RecentsFabAnimator(RecentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.playAllFab.animate().scaleX(1).scaleY(1).setDuration(300).setInterpolator(new OvershootInterpolator());
    }
}
