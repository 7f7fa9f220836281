package five.star.collection.music.player.utils;

import android.content.Context;

public class DimensionUtils {

    /**
     * Density-independent pixels to screen pixels, rounded; e.g. 65dp at density 2 is 130px.
     */
    public static int dpToPx(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
