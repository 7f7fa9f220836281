/*
 * Holds one Android permission name as a constant that javac inlines.
 */
package five.star.collection.music.player;

public final class PermissionNames {
    public static final String MEDIA_CONTROL_PERMISSION = "android.permission.MEDIA_CONTENT_CONTROL";
}
