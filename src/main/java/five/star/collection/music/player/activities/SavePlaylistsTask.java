/*
 * Serializes HomeActivity.allPlaylists to JSON with the shared gson instance and stores it under
 * the key allPlaylists on a background thread.
 */
package five.star.collection.music.player.activities;

import android.os.AsyncTask;

// SavePlaylistsTask
public class SavePlaylistsTask extends
        AsyncTask<Void, Void, Void> {

    /*
     * (non-Javadoc)
     *
     * @see android.os.AsyncTask#doInBackground(Params[])
     */
    @Override
    protected Void doInBackground(Void... params) {
        // A run skips the save while savingPlaylists is set, and the flag is cleared after the
        // attempt whether or not it succeeded.
        if (!HomeActivity.savingPlaylists) {
            HomeActivity.savingPlaylists = true;
            try {
            /*
             * save all playlists
			 */
                String json =
                        HomeActivity.gson.toJson(HomeActivity.allPlaylists);
                HomeActivity.prefs.putString("allPlaylists", json);
            } catch (Exception e) {

            }
            HomeActivity.savingPlaylists = false;
        }
        return null;
    }
}
