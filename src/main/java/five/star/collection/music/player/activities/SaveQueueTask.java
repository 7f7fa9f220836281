/*
 * Stores the queue and the current queue index as JSON under the keys queue and queueCurrentIndex
 * on a background thread. A run skips the save while savingQueue is set.
 */
package five.star.collection.music.player.activities;

import android.os.AsyncTask;

// save queue task

public class SaveQueueTask extends AsyncTask<Void, Void, Void> {

    /*
     * (non-Javadoc)
     *
     * @see android.os.AsyncTask#doInBackground(Params[])
     */
    @Override
    protected Void doInBackground(Void... params) {
        if (!HomeActivity.savingQueue) {
            HomeActivity.savingQueue = true;
            try {
                // save the current queue
                String json = HomeActivity.gson.toJson(HomeActivity.queue);
                HomeActivity.prefs.putString("queue", json);

                // save the current queue index
                json = HomeActivity.gson.toJson(HomeActivity.queueCurrentIndex);
                // Both writes share one try block, so if serializing the queue throws, the index
                // is not written either.
                HomeActivity.prefs.putString("queueCurrentIndex", json);

            } catch (Exception e) {

            }

            HomeActivity.savingQueue = false;
        }
        return null;
    }
}
