package five.star.collection.music.player.activities;

public class AppLinks {

    /**
     * Store page opened by the "more apps" links.
     */
    public static String moreAppsUrl = "https://play.google.com/store/search?q=music%20player&c=apps";
}
