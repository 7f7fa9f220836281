/*
 * Posted to the UI thread by ProgressTimerTask to show the fragment's current timeParts in the
 * time label as first:second.
 */
package five.star.collection.music.player.fragments.PlayerFragment;

class CurrentTimeTextRunnable implements Runnable {
    final ProgressTimerTask parent;

    CurrentTimeTextRunnable(ProgressTimerTask progressTimerTask) {
        parent = progressTimerTask;
    }

    @Override
    public void run() {
        parent.fragment.currentTimeText.setText(parent.fragment.timeParts.first + ":" + parent.fragment.timeParts.second);
    }
}
