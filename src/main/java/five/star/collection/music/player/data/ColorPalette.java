package five.star.collection.music.player.data;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The theme colours offered by the settings colour picker, as "#RRGGBB" strings.
 */
public class ColorPalette {

    public static ArrayList<String> getColors() {
        return new ArrayList<>(Arrays.asList(
                "#F44336", // red
                "#E91E63", // pink
                "#9C27B0", // purple
                "#673AB7", // deep purple
                "#3F51B5", // indigo
                "#2196F3", // blue
                "#03A9F4", // light blue
                "#00BCD4", // cyan
                "#009688", // teal
                "#4CAF50", // green
                "#8BC34A", // light green
                "#AFB42B", // lime (dark)
                "#FFA000", // amber (dark)
                "#FF9800", // orange
                "#FF5722", // deep orange
                "#607D8B"  // blue grey
        ));
    }
}
