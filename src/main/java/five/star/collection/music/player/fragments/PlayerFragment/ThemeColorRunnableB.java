package five.star.collection.music.player.fragments.PlayerFragment;

class ThemeColorRunnableB implements Runnable {
    final ProgressTimerTaskB parent;

    ThemeColorRunnableB(ProgressTimerTaskB progressTimerTaskB) {
        parent = progressTimerTaskB;
    }

    @Override
    public void run() {
        float[] hsv = new float[3];
        hsv[0] = parent.fragment.homeActivity.secondaryHue;
        hsv[1] = 0.8f;
        hsv[2] = 0.5f;
        // Runs on the UI thread and refreshes the shared themed view for the B timer.
        PlayerFragment.themedView.refresh();
    }
}
