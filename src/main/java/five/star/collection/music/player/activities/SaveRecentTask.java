/*
 * Serializes HomeActivity.recentlyPlayed to JSON and stores it under the key recentlyPlayed on a
 * background thread.
 */
package five.star.collection.music.player.activities;

import android.os.AsyncTask;

public class SaveRecentTask extends AsyncTask<Void , Void , Void>{

    @Override
    protected Void doInBackground(Void... params) {
        // A run skips the save while savingRecents is set, and the flag is cleared after the
        // attempt whether or not it succeeded.
        if (!HomeActivity.savingRecents){
            HomeActivity.savingRecents = true;
            try {
            /*
             * save recently played
			 */
                String json =
                        HomeActivity.gson.toJson(HomeActivity.recentlyPlayed);
                HomeActivity.prefs.putString("recentlyPlayed", json);
            } catch (Exception e) {

            }
            HomeActivity.savingRecents = false;
        }
        return null;
    }

}
