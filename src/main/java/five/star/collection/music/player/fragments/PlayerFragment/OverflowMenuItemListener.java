/*
 * Handles overflow menu picks by comparing item titles with literal strings: Settings opens the
 * settings, and Add to playlist passes the queue item at the current index to the player listener.
 */
package five.star.collection.music.player.fragments.PlayerFragment;

import android.view.MenuItem;
import android.widget.PopupMenu;

import five.star.collection.music.player.activities.HomeActivity;

class OverflowMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    final OverflowMenuClickListener parent;

    OverflowMenuItemListener(OverflowMenuClickListener overflowMenuClickListener) {
        parent = overflowMenuClickListener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Titles must match exactly, so a menu title with any other text leads to no action.
        if (menuItem.getTitle().equals("Settings")) parent.fragment.playerListener.openSettings();
        else if (menuItem.getTitle().equals("Add to playlist")) {
            parent.fragment.playerListener.addToPlaylist(HomeActivity.queue.getItems().get(HomeActivity.queueCurrentIndex));
        }
        // Every item is reported as handled, including unmatched ones.
        return true;
    }
}
