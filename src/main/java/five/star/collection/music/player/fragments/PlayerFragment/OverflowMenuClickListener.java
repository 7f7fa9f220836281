/*
 * Opens a popup menu anchored to the overflow button and filled from the player overflow menu
 * resource. Item clicks go to an OverflowMenuItemListener that holds this listener.
 */
package five.star.collection.music.player.fragments.PlayerFragment;

import android.view.View;
import android.widget.PopupMenu;

import five.star.collection.music.player.R;

class OverflowMenuClickListener implements View.OnClickListener {
    final PlayerFragment fragment;

    OverflowMenuClickListener(PlayerFragment playerFragment) {
        fragment = playerFragment;
    }

    @Override
    public void onClick(View view) {
        PopupMenu popupMenu = new PopupMenu(fragment.getContext(), fragment.overflowButton);
        popupMenu.getMenuInflater().inflate(R.menu.player_overflow_menu, popupMenu.getMenu());
        // The item listener reaches the fragment through this listener's fragment field.
        popupMenu.setOnMenuItemClickListener(new OverflowMenuItemListener(this));
        popupMenu.show();
    }
}
