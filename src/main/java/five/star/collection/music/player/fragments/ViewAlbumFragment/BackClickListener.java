/*
 * Click listener that hands a tap to the host activity's onBackPressed, as the system back key
 * would.
 */
package five.star.collection.music.player.fragments.ViewAlbumFragment;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final ViewAlbumFragment fragment;

    BackClickListener(ViewAlbumFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getActivity().onBackPressed();
    }
}
