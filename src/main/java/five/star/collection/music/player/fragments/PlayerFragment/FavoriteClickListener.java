/*
 * Toggles whether the current track is a favourite. It swaps the heart icon, flips isFavourite,
 * and adds or removes the track through the fragment, then saves the favourites in the background.
 */
package five.star.collection.music.player.fragments.PlayerFragment;

import android.os.AsyncTask;
import android.view.View;

import five.star.collection.music.player.R;
import five.star.collection.music.player.activities.SaveFavouritesTask;

class FavoriteClickListener implements View.OnClickListener {
    final PlayerFragment fragment;

    FavoriteClickListener(PlayerFragment playerFragment) {
        fragment = playerFragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.isFavourite) {
            fragment.favouriteButton.setImageResource(R.drawable.ic_borderfavorite_player);
            fragment.isFavourite = false;
            fragment.removeFromFavourites();
        } else {
            fragment.favouriteButton.setImageResource(R.drawable.ic_fillfavorite_player);
            fragment.isFavourite = true;
            fragment.addToFavourites();
        }
        // The save runs after either branch, on the thread pool executor, so the click handler
        // does not wait for it.
        new SaveFavouritesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
