/*
 * Touch listener for an album's song list. A tap inserts the tapped song into the shared static
 * queue at a place chosen by the queue's state, marks that song as the selected local track and
 * notifies the fragment's albumActions. A long press opens a bottom sheet for that song instead.
 * Both handlers treat the list position as an index into HomeActivity.currentAlbum's songs, so the
 * list and the album must be in the same order.
 */
package five.star.collection.music.player.fragments.ViewAlbumFragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import five.star.collection.music.player.activities.HomeActivity;
import five.star.collection.music.player.listeners.ItemClickTouchListener;
import five.star.collection.music.player.custombottomsheets.CustomLocalBottomSheetDialog;
import five.star.collection.music.player.models.ListItem;
import five.star.collection.music.player.models.Song;

class AlbumItemListener extends ItemClickTouchListener {

    final ViewAlbumFragment fragment;

    AlbumItemListener(ViewAlbumFragment fragment, RecyclerView recyclerView){
        super(recyclerView);
        this.fragment = fragment;
    }

    /**
     * The empty body means requests to stop intercepting touches are ignored.
     */
    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    @Override
    public boolean onItemClick(RecyclerView recyclerView, View view, int position, long id) {
        Song song = HomeActivity.currentAlbum.getSongs().get(position);
        if (HomeActivity.queue.getItems().size() == 0) {

            // With an empty queue, the song becomes the only item and the current item, at index
            // 0.
            HomeActivity.queueCurrentIndex = 0;
            HomeActivity.queue.getItems().add(new ListItem(true, song, null));
        } else if (HomeActivity.queueCurrentIndex == HomeActivity.queue.getItems().size() - 1) {

            // When the current item is the last one, the song is appended and becomes current. For
            // example, a queue of size 3 at index 2 moves to index 3.
            HomeActivity.queueCurrentIndex = HomeActivity.queueCurrentIndex + 1;
            HomeActivity.queue.getItems().add(new ListItem(true, song, null));
        } else if (HomeActivity.playbackStopped) {

            // After playback has stopped, the song is appended and becomes current. For example, a
            // queue of size 5 moves to index 5 whatever the old index was.
            HomeActivity.playbackStopped = false;
            HomeActivity.queueCurrentIndex = HomeActivity.queue.getItems().size();
            HomeActivity.queue.getItems().add(new ListItem(true, song, null));
        } else {

            // Otherwise the song is inserted right after the current item, shifting later items
            // back. For example, index 1 in a queue of size 4 inserts at 2 and moves the index to
            // 2.
            HomeActivity.queue.getItems().add(++HomeActivity.queueCurrentIndex, new ListItem(true, song, null));
        }

        HomeActivity.selectedSong = song;
        // resumePlayback and selectedIsLocal tell the player to switch to this local song.
        HomeActivity.resumePlayback = false;
        HomeActivity.selectedIsLocal = true;
        HomeActivity.playbackStopped = false;
        // The host is told only after all the static playback state above has been set.
        fragment.albumActions.onItemQueued();
        return true;
    }

    @Override
    public boolean onItemLongClick(RecyclerView recyclerView, View view, int position, long id) {
        CustomLocalBottomSheetDialog bottomSheet = new CustomLocalBottomSheetDialog();
        bottomSheet.setPosition(position);

        bottomSheet.setSong(HomeActivity.currentAlbum.getSongs().get(position));

        // Labels where the bottom sheet was opened from.
        bottomSheet.setSource("Album");
        bottomSheet.show(fragment.homeActivity.getSupportFragmentManager() , "local_song_bottom_sheet");
        return true;
    }
}
