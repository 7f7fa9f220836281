/*
 * Runnable that animates the fragment's action button back to full size over 300 ms. The overshoot
 * interpolator makes it briefly pass full size before settling.
 */
package five.star.collection.music.player.fragments.ViewAlbumFragment;

import android.view.animation.OvershootInterpolator;

class BounceRunnable implements Runnable{

    final ViewAlbumFragment fragment;

    BounceRunnable(ViewAlbumFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.actionButton.animate().scaleX(1.0f).scaleY(1.0f).setDuration(300).setInterpolator(new OvershootInterpolator());
    }
}
