/*
 * TextView that, when inflated with attributes, applies a bundled font and underlines its whole
 * initial text; views built without attributes keep the default font and no underline.
 */
package five.star.collection.music.player.MitUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import five.star.collection.music.player.R;

public class UnderlineTextView extends TextView {

    public UnderlineTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyFont(attrs);
    }

    public UnderlineTextView(Context context) {
        super(context);
        applyFont(null);
    }

    public UnderlineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(attrs);
    }

    private void applyFont(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs,
                    R.styleable.MyTextView);
            setTypeface(Typeface.createFromAsset(getContext()
                    .getAssets(), "Typo Quik Bold_Demo.otf"));
            underlineText();
            a.recycle();
        }
    }

    private void underlineText() {
        // Only the text present at construction is underlined; a later plain setText replaces this
        // span and shows without underline.
        SpannableString spanString = new SpannableString(this.getText());
        // The span runs from 0 to the full length, so empty text gives a zero-length span and no
        // visible effect.
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
        this.setText(spanString);
    }
}
