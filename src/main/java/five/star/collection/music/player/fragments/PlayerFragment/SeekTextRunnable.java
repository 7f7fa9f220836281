/*
 * Posted to the UI thread by SeekBarListener to show the time formatted from the seek bar progress
 * as first:second.
 */
package five.star.collection.music.player.fragments.PlayerFragment;

class SeekTextRunnable implements Runnable {
    final SeekBarListener parent;

    SeekTextRunnable(SeekBarListener seekBarListener) {
        parent = seekBarListener;
    }

    @Override
    public void run() {
        parent.fragment.currentTimeText.setText(parent.fragment.timeParts.first + ":" + parent.fragment.timeParts.second);
    }
}
