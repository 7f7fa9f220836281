/*
 * TextView that switches to a bundled font asset when inflated with XML attributes; built from
 * code with no attribute set, it keeps the default typeface.
 */
package five.star.collection.music.player.MitUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import five.star.collection.music.player.R;

public class AdsTextFont extends AppCompatTextView {

    public AdsTextFont(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyFont(attrs);
    }

    public AdsTextFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(attrs);
    }

    public AdsTextFont(Context context) {
        super(context);
        applyFont(null);
    }

    private void applyFont(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs,
                    R.styleable.MyTextView);
            // Typeface.createFromAsset loads the file again for every view constructed and throws
            // if the asset name is not found.
            setTypeface(Typeface.createFromAsset(getContext()
                    .getAssets(), "Typo Quik Bold_Demo.otf"));
            a.recycle();
        }
    }
}
