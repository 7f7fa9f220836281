package five.star.collection.music.player.fragments.RecentsFragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import five.star.collection.music.player.activities.HomeActivity;
import five.star.collection.music.player.custombottomsheets.CustomGeneralBottomSheetDialog;
import five.star.collection.music.player.listeners.ItemClickTouchListener;
import five.star.collection.music.player.models.ListItem;
import five.star.collection.music.player.models.RemoteTrack;
import five.star.collection.music.player.models.Song;

/**
 * A tap plays a recent item, reusing its queue entry when one matches and inserting it otherwise.
 * A long press opens the general bottom sheet.
 */
class RecentsItemClickListener extends ItemClickTouchListener {

    final RecentsFragment fragment;

    RecentsItemClickListener(RecentsFragment fragment, RecyclerView recyclerView) {
        super(recyclerView);
        this.fragment = fragment;
    }

    @Override
    public boolean onItemClick(RecyclerView recyclerView, View view, int position, long id) {
        //get selected item
        ListItem selectedItem = HomeActivity.recentlyPlayed.getItems().get(position);

        //check if selected item is already existing in Queue
        boolean itemExists = false;
        // Matching is by title only, and only between items of the same kind, local or remote. The
        // first match in queue order wins.
        int queueExistingItemPosition = 0;
        for (int k = 0; k < HomeActivity.queue.getItems().size(); ++k) {
            ListItem item = HomeActivity.queue.getItems().get(k);
            //check if item is from device or remote
            if (item.isLocal() && selectedItem.isLocal()) {
                //Local tracks
                if (item.getSong().getTitle().equals(selectedItem.getSong().getTitle())) {
                    itemExists = true;
                    queueExistingItemPosition = k;
                    break;
                }
            } else if (!item.isLocal() && !selectedItem.isLocal()) {
                //Remote tracks
                if (item.getTrack().getTitle().equals(selectedItem.getTrack().getTitle())) {
                    itemExists = true;
                    queueExistingItemPosition = k;
                    break;
                }
            }
        }

        // An existing entry is played where it sits, and queueIndex is not changed here.
        if (!itemExists) {
            //Add selecteditem to queue after current song
            if (selectedItem.isLocal()) {
                //Local Media
                Song song = selectedItem.getSong();
                // Insertion keeps queueIndex on the new item. With 5 items and current 2, the item
                // goes in at 3 and becomes current. With current 4, the last, it is appended at 5.
                // In the final branch, queueIndex is incremented before add uses it.
                if (HomeActivity.queue.getItems().size() == 0) {
                    //empty queue set selected as current song
                    HomeActivity.queueCurrentIndex = 0;
                    HomeActivity.queue.getItems().add(new ListItem(true, song, null));
                } else if (HomeActivity.queueCurrentIndex == HomeActivity.queue.getItems().size() - 1) {
                    //play as last item in the queue
                    HomeActivity.queueCurrentIndex += 1;
                    HomeActivity.queue.getItems().add(new ListItem(true, song, null));
                } else if (HomeActivity.playbackStopped) {
                    //playback stopped, append selected song as the current one
                    HomeActivity.playbackStopped = false;
                    // When playback is stopped and the current item is not the last, the new item
                    // is appended at the end instead of after the old current item; e.g. index 5
                    // for 5 items.
                    HomeActivity.queueCurrentIndex = HomeActivity.queue.getItems().size();
                    HomeActivity.queue.getItems().add(new ListItem(true, song, null));
                } else {
                    //play as next song after the current song
                    HomeActivity.queue.getItems().add(HomeActivity.queueCurrentIndex += 1, new ListItem(true, song, null));
                }

                // The selection and flags are set after the queue change. onRecentItemQueued gets
                // true for local items and false for remote ones.
                HomeActivity.selectedSong = song;
                HomeActivity.selectedIsLocal = true;
                HomeActivity.resumePlayback = false;
                HomeActivity.playbackStopped = false;
                fragment.actionListener.onRecentItemQueued(true);
            } else {
                //Remote Media
                RemoteTrack track = selectedItem.getTrack();
                // The same insertion rules apply as for local songs.
                if (HomeActivity.queue.getItems().size() == 0) {
                    //empty queue set selected as current song
                    HomeActivity.queueCurrentIndex = 0;
                    HomeActivity.queue.getItems().add(new ListItem(false, null, track));
                } else if (HomeActivity.queueCurrentIndex == HomeActivity.queue.getItems().size() - 1) {
                    //play as last item in the queue
                    HomeActivity.queueCurrentIndex += 1;
                    HomeActivity.queue.getItems().add(new ListItem(false, null, track));
                } else if (HomeActivity.playbackStopped) {
                    //playback stopped, append selected song as the current one
                    HomeActivity.playbackStopped = false;
                    HomeActivity.queueCurrentIndex = HomeActivity.queue.getItems().size();
                    HomeActivity.queue.getItems().add(new ListItem(false, null, track));
                } else {
                    //play as next song after the current song
                    HomeActivity.queue.getItems().add(HomeActivity.queueCurrentIndex += 1, new ListItem(false, null, track));
                }
                HomeActivity.selectedTrack = track;
                HomeActivity.selectedIsLocal = false;
                HomeActivity.resumePlayback = false;
                HomeActivity.playbackStopped = false;
                fragment.actionListener.onRecentItemQueued(false);
            }
        } else {
            //already exists, play song at the itemPosition
            fragment.actionListener.onItemPlayed(queueExistingItemPosition);
        }

        return true;
    }

    @Override
    public boolean onItemLongClick(RecyclerView recyclerView, View view, int position, long id) {
        // A press off any row opens nothing but is still consumed.
        if (position != RecyclerView.NO_POSITION) {
            //show general bottom sheet dialog
            ListItem item = HomeActivity.recentlyPlayed.getItems().get(position);

            CustomGeneralBottomSheetDialog bottomSheetDialog = new CustomGeneralBottomSheetDialog();
            bottomSheetDialog.setPosition(position);
            bottomSheetDialog.setItem(item);
            // The dialog is told the item came from Recents, along with its position in that list.
            bottomSheetDialog.setSource("Recents");
            bottomSheetDialog.show(fragment.getActivity().getSupportFragmentManager(), "general_bottom_sheet_dialog");
        }

        return true;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }


}
