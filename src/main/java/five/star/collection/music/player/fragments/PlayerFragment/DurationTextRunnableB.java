package five.star.collection.music.player.fragments.PlayerFragment;

class DurationTextRunnableB implements Runnable {
    final ProgressTimerTaskB parent;

    DurationTextRunnableB(ProgressTimerTaskB progressTimerTaskB) {
        parent = progressTimerTaskB;
    }

    @Override
    public void run() {
        // Reads timeParts when it runs, so it shows the value the latest tick stored.
        parent.fragment.currentTimeText.setText(parent.fragment.timeParts.first + ":" + parent.fragment.timeParts.second);
    }
}
