/*
 * Run by the shuffle click handler 400 ms after a toggle to apply the cover pager's transparency.
 */
package five.star.collection.music.player.fragments.PlayerFragment;

class ShuffleDelayRunnable implements Runnable {
    final ShuffleClickListener parent;

    ShuffleDelayRunnable(ShuffleClickListener shuffleClickListener) {
        parent = shuffleClickListener;
    }

    @Override
    public void run() {
        parent.fragment.coverPager.setTransparency();
    }
}
