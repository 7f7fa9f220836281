package five.star.collection.music.player.custombottomsheets;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import five.star.collection.music.player.R;
import five.star.collection.music.player.models.ListItem;

/**
 * Options sheet for one item, local or remote: play, add to queue, add to playlist, add to
 * favourites. Each option is handed to HomeActivity and closes the sheet.
 */
public class CustomGeneralBottomSheetDialog extends BottomSheetDialogFragment {

    int position;
    String source;
    ListItem item;

    public CustomGeneralBottomSheetDialog() {
    }

    /**
     * The item's position in the list it was long-pressed in.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * The list the item came from, e.g. "Recents" or "Album".
     */
    public void setSource(String source) {
        this.source = source;
    }

    public void setItem(ListItem item) {
        this.item = item;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_options, container, false);

        TextView title = (TextView) view.findViewById(R.id.sheet_title);
        title.setText(item.isLocal() ? item.getSong().getTitle() : item.getTrack().getTitle());

        OptionClickListener listener = new OptionClickListener(this);
        view.findViewById(R.id.option_play).setOnClickListener(listener);
        view.findViewById(R.id.option_add_to_queue).setOnClickListener(listener);
        view.findViewById(R.id.option_add_to_playlist).setOnClickListener(listener);
        view.findViewById(R.id.option_add_to_favourites).setOnClickListener(listener);
        return view;
    }
}
