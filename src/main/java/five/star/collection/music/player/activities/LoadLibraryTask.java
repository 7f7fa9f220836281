/*
 * Loads saved data on a background thread. Then, on the UI thread, it closes the loading dialog
 * and runs LibrarySetupRunnable to build the home screen.
 */
package five.star.collection.music.player.activities;

import android.os.AsyncTask;

public class LoadLibraryTask extends AsyncTask<String, Void, String> {
    final HomeActivity homeActivity;

    public LoadLibraryTask(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    protected String doInBackground(String... params) {
        homeActivity.loadSavedData();
        return "done";
    }

    @Override
    protected void onPostExecute(String result) {
        onLoadFinished(result);
    }

    protected void onLoadFinished(String result) {
        super.onPostExecute(result);

        // dismiss the dialog.
        homeActivity.loadingDialog.dismiss();

        // onPostExecute already runs on the UI thread, so runOnUiThread runs the setup at once
        // rather than queueing it.
        homeActivity.runOnUiThread(new LibrarySetupRunnable(this));
    }
}
