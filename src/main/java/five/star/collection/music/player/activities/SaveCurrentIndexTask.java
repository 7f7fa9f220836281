/*
 * Stores the current queue index as JSON under the key queueCurrentIndex on a background thread;
 * an index of 3 is stored as the string 3.
 */
package five.star.collection.music.player.activities;

import android.os.AsyncTask;

public class SaveCurrentIndexTask extends
        AsyncTask<Void, Void, Void> {
    final HomeActivity homeActivity;

    public SaveCurrentIndexTask(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.os.AsyncTask#doInBackground(Params[])
     */
    @Override
    protected Void doInBackground(Void... params) {
        // Unlike the other save tasks it has no in-progress flag, and SaveQueueTask writes the
        // same key.
        try {
            // Save current index.
            String json =
                    homeActivity.gson.toJson(HomeActivity.queueCurrentIndex);
            homeActivity.prefs.putString("queueCurrentIndex", json);

        } catch (Exception e) {

        }
        return null;
    }
}
