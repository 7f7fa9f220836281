package five.star.collection.music.player.MitUtils.AdsGridServiceUtils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.android.volley.Request;

import five.star.collection.music.player.MitUtils.LoadMakSekure;
import five.star.collection.music.player.MitUtils.UnderlineTextView;
import five.star.collection.music.player.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity to display the Trending Ads
 *
 *
 */
public class TrendingAppActivity extends AppCompatActivity {
    /**
     * Preference key, kept in the preferences file named after the package, that marks the install
     * count as already sent.
     */
    private static String installPrefKey = "install_pref";
    Activity activity;
    RelativeLayout adsTextLayout;
    private int successFlag=0;
    ArrayList<AppItem> apps;
    /**
     * Last body from the install-count or click-count request, written by its response listener.
     */
    String response="";
    String clickedPackage ="";

    private GridView gridView;
    UnderlineTextView privacyView;

    private String baseUrl = "";
    private LoadMakSekure loadMakSekure;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trendind_app);
        activity = this;

        loadMakSekure=new LoadMakSekure(activity);
        // Each URL below is baseUrl followed directly by a path, so the returned string must carry
        // its own trailing separator.
        baseUrl=loadMakSekure.MitAdsService();

        ImageView backButton = (ImageView ) findViewById(R.id.btn_Adsback);
        RelativeLayout noInternetLayout = ( RelativeLayout)findViewById(R.id.no_internet_layout);
        adsTextLayout = findViewById(R.id.layout_adstext);
        gridView = (GridView) findViewById(R.id.ads_gridview);

        apps = new ArrayList<>();

        // Ads are requested only if the device is connected when the activity is created.
        if (ConnectivityReceiver.isConnected()) {
            noInternetLayout.setVisibility(View.GONE);
            loadAds();
        } else {
            noInternetLayout.setVisibility(View.VISIBLE);
        }

        backButton.setOnClickListener(new BackClickListener(this));
        privacyView = findViewById(R.id.privacy);
        privacyView.setOnClickListener(new MoreAppsClickListener(this));
    }

    /**
     * Load Trending Ads
     */
    private void loadAds() {
        // checkFirstRun returns false only when the flag was unset, and it sets the flag. So the
        // install count goes out only on the first run that gets here with a connection.
        if (!checkFirstRun()) {
            updateDownloadCount();
        }
        fetchAds();
    }

    /**
     * Check whether the install flag was already set; sets it on the first run
     * @return boolean true if the flag was already set, else false
     */
    private boolean checkFirstRun() {
        // Initialize SharedPreferences
        SharedPreferences prefs = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);

        // Read whether the install flag was already set
        boolean installed = prefs.getBoolean(installPrefKey, false);

        //  If the flag has never been set before...
        if (!installed) {
            //  Make a new preferences editor
            SharedPreferences.Editor editor = prefs.edit();

            //  Edit preference to make it true as we don't want this to run again
            editor.putBoolean(installPrefKey, true);

            //  Apply changes
            editor.apply();
            // The flag is written with apply before returning, and apply updates the in-memory
            // preferences at once, so the next call already sees true.
            return false;
        }

        return true;
    }

    /**
     * Send request to the server to fetch the JSON for Trending Ads
     */
    private void fetchAds() {
        try {
            // For example, baseUrl followed by "getad.php".
            String url = baseUrl + AdConstants.ADS_PATH;
            TrendingAdsRequest adRequest = new TrendingAdsRequest(this, Request.Method.POST,url,
                    new TrendingDataListener(this), new TrendingDataErrorListener(this));
            AppController.getInstance().addToRequestQueue(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parse the response from the server and add it to the Array List
     * @param response
     */
    void parseAds(String response) {
        try {
            JSONObject mainObject = new JSONObject(response);
            // A missing or non-integer "success" throws JSONException; successFlag then keeps its
            // earlier value and showAds still runs.
            successFlag = mainObject.getInt("success");

            if (successFlag == 1) {
                // Read only when success is 1; any other value leaves apps unchanged.
                JSONArray appArray = mainObject.getJSONArray("data");
                for (int i=0; i<appArray.length();i++) {
                    JSONObject app = appArray.getJSONObject(i);
                    String appName = app.getString("app_name");
                    String pkgName = app.getString("package_name");
                    // A missing key throws partway through, and items added before it stay in the
                    // list.
                    String iconUrl = app.getString("app_icon");

                    AppItem item = new AppItem();
                    item.setName(appName);
                    item.setPackageName(pkgName);
                    item.setIconUrl(iconUrl);
                    apps.add(item);
                    // Hands AppItem's static field this same list object, not a copy.
                    AppItem.setApps(apps);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showAds();
    }

    /**
     * Pass the ArrayList to Adapter and setup GridView
     */
    private void showAds() {
        // The grid stays hidden unless the server reported success and at least one item was
        // parsed.
        if (successFlag == 1 && apps.size()>0) {
            if (gridView != null) {
                gridView.setVisibility(View.VISIBLE);
                adsTextLayout.setVisibility(View.VISIBLE);
                // The adapter and the click handler both index into apps, so grid positions line
                // up with list entries.
                gridView.setAdapter(new AppGridAdapter(activity,R.layout.ads_griditem, apps));
                gridView.setOnItemClickListener(new ItemClickHandler(this));
            }
        }
    }

    /**
     * Send request to increase install count to the server
     */
    private void updateDownloadCount() {
        try {
            String url = baseUrl + "updatedownloadcount.php";
            TrendingDownloadCountRequest request = new TrendingDownloadCountRequest(this, Request.Method.POST, url,
                    new ResponseHandler(this), new ErrorHandler(this));
            AppController.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Send request to the server to increase the clicks count
     * @param packageName
     */
    public void updateCount(String packageName) {
        // Recorded on the activity before the click request is built.
        clickedPackage = packageName;
        try {
            String url = baseUrl + "updatecount.php";
            TrendingClickRequest clickRequest = new TrendingClickRequest(this,Request.Method.POST, url,
                    new TrendingResponseListener(this), new TrendingErrorListener(this));
            AppController.getInstance().addToRequestQueue(clickRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
