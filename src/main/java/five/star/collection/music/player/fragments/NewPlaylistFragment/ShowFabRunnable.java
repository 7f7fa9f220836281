/*
 * Animates the save button's scale to full size over 300 ms with an overshoot, so it briefly grows
 * past full size before settling; the fragment posts this on resume.
 */
package five.star.collection.music.player.fragments.NewPlaylistFragment;

import android.view.animation.OvershootInterpolator;

class ShowFabRunnable implements Runnable {
    final NewPlaylistFragment fragment;

    ShowFabRunnable(NewPlaylistFragment host) {
        fragment = host;
    }

    @Override
    public void run() {
        fragment.saveFab.animate()
                .scaleX(1)
                .scaleY(1)
                .setDuration(300)
                .setInterpolator(new OvershootInterpolator());
    }
}
