/*
 * Fetches a list of promoted apps from a remote service with Volley and hands it to an
 * AdsLoadedListener, and also posts install and click counts to the same service. The constructor
 * picks the listener and starts loading when a connection is up; loadAds reports the install once
 * and then queues the list request. AdsResponseListener later feeds the reply body to parseAds,
 * which fills adItems and calls notifyAdsLoaded. The request classes read activity and
 * clickedPackage from this object when Volley builds their bodies, and the count listeners write
 * their replies into downloadResponse.
 */
package five.star.collection.music.player.MitUtils.AdsGridServiceUtils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Request;

import five.star.collection.music.player.MitUtils.LoadMakSekure;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdsGridService
{
    /**
     * SharedPreferences key marking that the install has been reported, kept in a preferences file
     * named after the app's package.
     */
    private static String installPrefKey = "install_pref";
    Activity activity;
    private ArrayList<AppItem> adItems;

    /**
     * Value of the success field from the last parsed reply; only 1 lets notifyAdsLoaded call the
     * listener.
     */
    private int adsSuccess = 0;

    String downloadResponse;
    String clickedPackage;

    /**
     * Each request URL is this base value with a path appended, e.g. base plus "updatecount.php".
     */
    private String baseUrl = "";

    private LoadMakSekure adsLoader;

    public AdsLoadedListener listener;

    public AdsGridService(Activity activity)
    {
        this.downloadResponse = "";
        this.clickedPackage = "";
        this.activity = activity;
        this.adsLoader = new LoadMakSekure(this.activity);
        this.baseUrl = this.adsLoader.MitAdsService();
        this.adItems = new ArrayList<>();
        // An activity that implements AdsLoadedListener becomes the listener automatically;
        // setListener can replace it later.
        if (this.activity instanceof AdsLoadedListener) {
            this.listener = (AdsLoadedListener)this.activity;
        }

        // Without a connection nothing is loaded here, and the caller has to call loadAds later.
        if (ConnectivityReceiver.isConnected()) {
            this.loadAds();
        }
    }

    public void setListener(AdsLoadedListener listener) {
        this.listener = listener;
    }

    public void loadAds() {
        // The install is reported only on the first launch
        if (!this.checkFirstRun()) {
            this.reportDownload();
        }

        this.fetchAds();
    }

    /**
     * Returns the flag as it was before this call and sets it on the way, so the first launch
     * reads false and every later launch reads true.
     */
    private boolean checkFirstRun() {
        String packageName = this.activity.getPackageName();
        SharedPreferences preferences = this.activity.getSharedPreferences(packageName, Context.MODE_PRIVATE);
        boolean installed = preferences.getBoolean(installPrefKey, false);
        if (!installed) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(installPrefKey, true);
            editor.apply();
        }

        return installed;
    }

    private void notifyAdsLoaded() {
        // Needs success 1 and at least one item, so a reply with success 0 or an empty data array
        // brings no callback.
        boolean hasAds = this.adsSuccess == 1 && this.adItems.size() > 0;

        if(hasAds) {
            if(this.adItems != null) {
                this.listener.onAdsLoaded(this.adItems);
            }
        }

    }

    private void fetchAds() {
        try {
            // The form parameters come from FetchAdsRequest.getParams.
            String url = this.baseUrl + AdConstants.ADS_PATH;
            FetchAdsRequest request = new FetchAdsRequest(this, Request.Method.POST, url, new AdsResponseListener(this), new AdsErrorListener(this));
            AppController.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Expects success plus a data array of app_name, package_name and app_icon objects. A
     * successful response replaces the entries of an earlier one.
     */
    final void parseAds(String response) {
        try {
            JSONObject root = new JSONObject(response);
            this.adsSuccess = root.getInt("success");
            String packageName;
            String iconUrl;
            AppItem item;
            if (this.adsSuccess == 1) {
                JSONArray data = root.getJSONArray("data");
                // Cleared only after a success of 1 has been read, so a reply with any other
                // success value keeps the earlier items.
                this.adItems.clear();

                for(int index = 0; index < data.length(); ++index) {
                    JSONObject entry = data.getJSONObject(index);
                    String appName = entry.getString("app_name");
                    packageName = entry.getString("package_name");
                    iconUrl = entry.getString("app_icon");
                    item = new AppItem();
                    item.setName(appName);
                    item.setPackageName(packageName);
                    item.setIconUrl(iconUrl);
                    this.adItems.add(item);
                    AppItem.setApps(this.adItems);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Runs even after a JSONException; if parsing fails part way, adsSuccess may already be 1
        // and the items added so far are reported.
        this.notifyAdsLoaded();
    }

    private void reportDownload() {

        try {
            String url = this.baseUrl + "updatedownloadcount.php";
            DownloadCountRequest request = new DownloadCountRequest(this, Request.Method.POST, url, new DownloadCountResponseListener(this), new DownloadCountErrorListener(this));
            AppController.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * The package is stored first because ClickCountRequest reads clickedPackage when Volley
     * builds the body, not when the request is created.
     */
    public void recordClick(String clickedPackage) {
        this.clickedPackage = clickedPackage;

        try {
            String url = this.baseUrl + "updatecount.php";
            ClickCountRequest request = new ClickCountRequest(this, Request.Method.POST, url, new ClickCountResponseListener(this), new ClickCountErrorListener(this));
            AppController.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
