/*
 * Holds the name, package name and icon URL of one advertised app, plus a static list shared
 * across the process; each string field starts empty rather than null.
 */
package five.star.collection.music.player.MitUtils.AdsGridServiceUtils;

import java.util.ArrayList;

/**
 * Model class for App
 *
 *
 */

public class AppItem {



    public static ArrayList<AppItem> apps = new ArrayList<>();


    public static ArrayList<AppItem> getApps() {
        return apps;
    }

    public static void setApps(ArrayList<AppItem> apps) {
        // Stores the passed reference itself, so later changes to that list show through getApps.
        AppItem.apps = apps;
    }

    String name ="";
    String packageName ="";
    String iconUrl = "";

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
