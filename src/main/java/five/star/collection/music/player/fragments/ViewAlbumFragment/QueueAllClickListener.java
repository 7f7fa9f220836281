/*
 * Click listener that replaces the shared static queue with every song of the current album, in
 * album order, then tells albumActions.
 */
package five.star.collection.music.player.fragments.ViewAlbumFragment;

import android.view.View;

import five.star.collection.music.player.activities.HomeActivity;
import five.star.collection.music.player.models.ListItem;

class QueueAllClickListener implements View.OnClickListener {

    final ViewAlbumFragment fragment;

    QueueAllClickListener(ViewAlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Clearing first discards any earlier queue contents. queueCurrentIndex is left untouched
        // here.
        HomeActivity.queue.getItems().clear();
        for (int i = 0; i < HomeActivity.currentAlbum.getSongs().size(); i++) {
            HomeActivity.queue.getItems().add(new ListItem(true, HomeActivity.currentAlbum.getSongs().get(i), null));
        }
        fragment.albumActions.onQueueAll();
    }
}
