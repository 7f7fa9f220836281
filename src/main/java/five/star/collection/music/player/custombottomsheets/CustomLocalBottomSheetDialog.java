package five.star.collection.music.player.custombottomsheets;

import five.star.collection.music.player.models.ListItem;
import five.star.collection.music.player.models.Song;

/**
 * The options sheet for a song on the device.
 */
public class CustomLocalBottomSheetDialog extends CustomGeneralBottomSheetDialog {

    public CustomLocalBottomSheetDialog() {
    }

    public void setSong(Song song) {
        setItem(new ListItem(true, song, null));
    }
}
