/*
 * Posted to the UI thread on each ProgressTimerTask tick to refresh the static themed view.
 */
package five.star.collection.music.player.fragments.PlayerFragment;

class ThemeColorRunnable implements Runnable {
    final ProgressTimerTask parent;

    ThemeColorRunnable(ProgressTimerTask progressTimerTask) {
        parent = progressTimerTask;
    }

    @Override
    public void run() {
        PlayerFragment.themedView.refresh();
    }
}
