/*
 * Posted to the UI thread by each ProgressTimerTaskB tick to refresh the static themed view.
 */
package five.star.collection.music.player.fragments.PlayerFragment;

class ThemeColorRunnableB implements Runnable {
    final ProgressTimerTaskB parent;

    ThemeColorRunnableB(ProgressTimerTaskB progressTimerTaskB) {
        parent = progressTimerTaskB;
    }

    @Override
    public void run() {
        PlayerFragment.themedView.refresh();
    }
}
