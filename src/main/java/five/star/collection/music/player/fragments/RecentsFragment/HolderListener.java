package five.star.collection.music.player.fragments.RecentsFragment;

import android.support.v7.widget.fy;

/**
 * Single callback that receives the holder the event concerns.
 */
public interface HolderListener {
    void onHolderEvent(fy holder);
}
