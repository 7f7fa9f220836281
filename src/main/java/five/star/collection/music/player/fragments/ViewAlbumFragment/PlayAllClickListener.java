package five.star.collection.music.player.fragments.ViewAlbumFragment;

import android.view.View;

/**
 * Only forwards; the fragment's albumActions decides what playing everything does.
 */
class PlayAllClickListener implements View.OnClickListener {

    final ViewAlbumFragment f;

    PlayAllClickListener(ViewAlbumFragment f) {
        this.f = f;
    }

    @Override
    public void onClick(View view) {
        f.albumActions.onPlayAll();
    }
}
