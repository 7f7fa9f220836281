/*
 * Packs an item ID, item name and content type into a new Bundle under the standard Firebase
 * Analytics parameter keys, ready to log as an event.
 */
package five.star.collection.music.player.activities;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsBundles {

    public static Bundle createBundle(String itemId, String itemName, String contentType){

        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);

        return params;
    }
    
}
