/*
 * Serializes HomeActivity.favouriteTracks to JSON with the shared gson instance and stores it
 * under the key favouriteTracks on a background thread.
 */
package five.star.collection.music.player.activities;

import android.os.AsyncTask;

// save favourites.
public class SaveFavouritesTask extends
        AsyncTask<Void, Void, Void> {

    /*
     * (non-Javadoc)
     *
     * @see android.os.AsyncTask#doInBackground(Params[])
     */
    @Override
    protected Void doInBackground(Void... params) {
        // A run skips the save while savingFavourites is set, and the flag is cleared after the
        // attempt whether or not it succeeded.
        if (!HomeActivity.savingFavourites) {
            HomeActivity.savingFavourites = true;
            try {
            /*
             * save favourite tracks
			 */
                String json =
                        HomeActivity.gson.toJson(HomeActivity.favouriteTracks);
                HomeActivity.prefs.putString("favouriteTracks", json);
            } catch (Exception e) {

            }
            HomeActivity.savingFavourites = false;
        }
        return null;
    }
}
