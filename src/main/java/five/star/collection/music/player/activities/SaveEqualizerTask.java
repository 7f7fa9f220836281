/*
 * Serializes HomeActivity.equalizer to JSON with the shared gson instance and stores it under the
 * key equalizer on a background thread.
 */
package five.star.collection.music.player.activities;

import android.os.AsyncTask;

// save equalizer task
public class SaveEqualizerTask extends
        AsyncTask<Void, Void, Void> {

    /*
     * (non-Javadoc)
     *
     * @see android.os.AsyncTask#doInBackground(Params[])
     */
    @Override
    protected Void doInBackground(Void... params) {
        // A run skips the save while savingEqualizer is set, and the flag is cleared after the
        // attempt whether or not it succeeded.
        if (!HomeActivity.savingEqualizer) {
            HomeActivity.savingEqualizer = true;
            try {
            /*
             * save equalizer
			 */
                String json =
                        HomeActivity.gson.toJson(HomeActivity.equalizer);
                HomeActivity.prefs.putString("equalizer", json);
            } catch (Exception e) {

            }
            HomeActivity.savingEqualizer = false;
        }
        return null;
    }
}
