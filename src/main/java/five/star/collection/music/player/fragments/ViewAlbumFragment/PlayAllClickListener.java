/*
 * Click listener that hands a tap to the fragment's albumActions.onPlayAll and changes no queue
 * state itself.
 */
package five.star.collection.music.player.fragments.ViewAlbumFragment;

import android.view.View;

class PlayAllClickListener implements View.OnClickListener {

    final ViewAlbumFragment fragment;

    PlayAllClickListener(ViewAlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.albumActions.onPlayAll();
    }
}
