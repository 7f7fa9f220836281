/*
 * Back icon handler: it calls the activity's onBackPressed, so the icon acts like the system back
 * key.
 */
package five.star.collection.music.player.fragments.RecentsFragment;

import android.view.View;

//Back button click listener
class RecentsBackClickListener implements View.OnClickListener {

    final RecentsFragment fragment;

    RecentsBackClickListener(RecentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().onBackPressed();
    }
}
