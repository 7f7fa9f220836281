package five.star.collection.music.player.MitUtils.AdsGridServiceUtils;

/**
 * Constants class for More Apps
 *
 *
 */

public class AdConstants {

    /**
     * Appended directly to the base URL to fetch the ad list.
     */
    public static final String ADS_PATH = "getad.php";

    /**
     * Form field the ad-server requests use for the sending app's package name.
     */
    public static final String KEY_PACKAGE_NAME = "packagename";
    public static final String KEY_AD_TYPE = "adtype";
    public static final String AD_TYPE_1 = "1";
    public static final String AD_TYPE_3 = "3";
    public static final String AD_TYPE_4 = "4";

    public static final String AD_TYPE_6 = "6";

    public static final String KEY_FROM_PACKAGE = "frompackagename";
    public static final String KEY_CLICKED_PACKAGE  ="clickedpackagename";

    /**
     * Content type the ad-server requests report; the charset marks the body as UTF-8.
     */
    public static final String FORM_CONTENT_TYPE = "application/x-www-form-urlencoded; charset=UTF-8";
}
