/*
 * Back icon handler: it calls the activity's onBackPressed, so the icon acts like the system back
 * key.
 */
package five.star.collection.music.player.fragments.QueueFragment;

import android.view.View;

//Back button click listener
class QueueBackClickListener implements View.OnClickListener {

    final QueueFragment fragment;

    QueueBackClickListener(QueueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().onBackPressed();
    }
}
