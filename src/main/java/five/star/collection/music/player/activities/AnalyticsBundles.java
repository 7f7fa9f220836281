package five.star.collection.music.player.activities;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsBundles {

    /**
     * Stores the three values under Firebase's standard ITEM_ID, ITEM_NAME and CONTENT_TYPE
     * parameter keys, for logging an analytics event.
     */
    public static Bundle createBundle(String item_id, String item_name, String content_type){

        String ITEM_ID = item_id;
        String ITEM_NAME = item_name;
        String CONTENT_TYPE = content_type;

        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, ITEM_ID);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, ITEM_NAME);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, CONTENT_TYPE);

        return params;
    }
    
}
