/*
 * Posted to the UI thread by SeekBarListenerB to show the time formatted from the dragged progress
 * as first:second.
 */
package five.star.collection.music.player.fragments.PlayerFragment;

class SeekTextRunnableB implements Runnable {
    final SeekBarListenerB parent;

    SeekTextRunnableB(SeekBarListenerB seekBarListenerB) {
        parent = seekBarListenerB;
    }

    @Override
    public void run() {
        parent.fragment.currentTimeText.setText(parent.fragment.timeParts.first + ":" + parent.fragment.timeParts.second);
    }
}
