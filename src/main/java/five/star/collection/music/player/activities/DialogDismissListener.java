/*
 * Closes a dialog on click, first clearing the activity's dialogShown flag so the activity no
 * longer treats that dialog as showing.
 */
package five.star.collection.music.player.activities;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    private final HomeActivity homeActivity;
    private final Dialog dialog;

    DialogDismissListener(
            HomeActivity homeActivity, Dialog dialog) {
        this.homeActivity = homeActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        homeActivity.dialogShown = false;
        dialog.dismiss();
    }
}
