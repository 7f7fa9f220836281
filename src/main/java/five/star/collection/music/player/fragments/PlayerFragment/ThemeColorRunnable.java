package five.star.collection.music.player.fragments.PlayerFragment;

class ThemeColorRunnable implements Runnable {
    final ProgressTimerTask parent;

    ThemeColorRunnable(ProgressTimerTask progressTimerTask) {
        parent = progressTimerTask;
    }

    @Override
    public void run() {
        float[] hsv = new float[3];
        hsv[0] = parent.fragment.homeActivity.primaryHue;
        hsv[1] = 0.8f;
        hsv[2] = 0.5f;
        // Runs on the UI thread via runOnUiThread and refreshes the shared themed view.
        PlayerFragment.themedView.refresh();
    }
}
