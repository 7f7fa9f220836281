/*
 * Posted to the UI thread by ProgressTimerTaskB to show the fragment's timeParts in the current
 * time label as first:second.
 */
package five.star.collection.music.player.fragments.PlayerFragment;

class CurrentTimeTextRunnableB implements Runnable {
    final ProgressTimerTaskB parent;

    CurrentTimeTextRunnableB(ProgressTimerTaskB progressTimerTaskB) {
        parent = progressTimerTaskB;
    }

    @Override
    public void run() {
        parent.fragment.currentTimeText.setText(parent.fragment.timeParts.first + ":" + parent.fragment.timeParts.second);
    }
}
