/*
 * Routes a tap on one of the options sheet's buttons to HomeActivity. The tapped view's id picks
 * the method, and the item held by the sheet is passed along. The sheet is then closed.
 */
package five.star.collection.music.player.custombottomsheets;

import android.view.View;

import five.star.collection.music.player.R;
import five.star.collection.music.player.activities.HomeActivity;

/**
 * Hands the tapped option of a sheet to HomeActivity with the sheet's item, then closes the sheet.
 */
class OptionClickListener implements View.OnClickListener {

    final CustomGeneralBottomSheetDialog dialog;

    OptionClickListener(CustomGeneralBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The cast needs the sheet to be shown from a HomeActivity. getActivity() must also still
        // return it, which means the sheet must still be attached.
        HomeActivity homeActivity = (HomeActivity) dialog.getActivity();
        switch (view.getId()) {
            case R.id.option_play:
                homeActivity.playNow(dialog.item);
                break;
            case R.id.option_add_to_queue:
                homeActivity.addToQueue(dialog.item);
                break;
            case R.id.option_add_to_playlist:
                homeActivity.addToPlaylist(dialog.item);
                break;
            case R.id.option_add_to_favourites:
                homeActivity.addToFavourites(dialog.item);
                break;
        }
        // The sheet is dismissed after every tap, including one whose id matches no case.
        dialog.dismiss();
    }
}
