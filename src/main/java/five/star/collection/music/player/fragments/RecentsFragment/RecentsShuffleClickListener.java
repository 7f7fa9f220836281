/*
 * Play-all FAB handler. It replaces the queue's contents with every recently played item, as the
 * same objects and in the same order, then asks the host to play a random position. Only the
 * starting row is random; the order is kept.
 */
package five.star.collection.music.player.fragments.RecentsFragment;

import android.view.View;

import five.star.collection.music.player.activities.HomeActivity;

import java.util.Random;

class RecentsShuffleClickListener implements View.OnClickListener {

    final RecentsFragment fragment;

    RecentsShuffleClickListener(RecentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // An empty recents list does nothing. This also keeps nextInt from receiving 0, which it
        // rejects.
        if (HomeActivity.recentlyPlayed.getItems().size() > 0) {
            //add all items to the queue
            HomeActivity.queue.getItems().clear();
            for (int i = 0; i < HomeActivity.recentlyPlayed.getItems().size(); ++i) {
                HomeActivity.queue.getItems().add(HomeActivity.recentlyPlayed.getItems().get(i));
            }

            //get random no
            Random rand = new Random();
            // Picks uniformly among the queue's indices; for example, 7 items give 0 through 6.
            int randomNo = rand.nextInt(HomeActivity.queue.getItems().size());

            //play item at random no
            fragment.actionListener.onItemPlayed(randomNo);
        }
    }
}
