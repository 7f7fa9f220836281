/*
 * Callback that receives the parsed ad items once a successful, non-empty list has arrived.
 */
package five.star.collection.music.player.MitUtils.AdsGridServiceUtils;

import java.util.ArrayList;

public interface AdsLoadedListener {
    void onAdsLoaded(ArrayList<AppItem> items);
}
