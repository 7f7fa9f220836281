/*
 * Serializes HomeActivity.settings to JSON with the shared gson instance and stores it under the
 * key settings on a background thread.
 */
package five.star.collection.music.player.activities;

import android.os.AsyncTask;

// save settings
public class SaveSettingsTask extends
        AsyncTask<Void, Void, Void> {

    /*
     * (non-Javadoc)
     *
     * @see android.os.AsyncTask#doInBackground(Params[])
     */
    @Override
    protected Void doInBackground(Void... params) {
        // A run skips the save while savingSettings is set, and the flag is cleared after the
        // attempt whether or not it succeeded.
        if (!HomeActivity.savingSettings) {
            HomeActivity.savingSettings = true;
            try {
            /*
             * save settings
			 */
                String json =
                        HomeActivity.gson.toJson(HomeActivity.settings);
                HomeActivity.prefs.putString("settings", json);
            } catch (Exception e) {

            }
            HomeActivity.savingSettings = false;
        }
        return null;
    }
}
