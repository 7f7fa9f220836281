/*
 * View that draws a supplied bitmap shifted upward and, optionally, a caption centred near the
 * bottom. setBmp stores the bitmap without redrawing, so callers follow it with refresh. showText
 * and hideText change the caption state and redraw at once. Each instance owns its paints, unlike
 * VisualizerView.
 */
package five.star.collection.music.player.visualizers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import five.star.collection.music.player.activities.HomeActivity;

public class VisualizerView2 extends View {
    public Bitmap bitmap;

    public Paint linePaint = new Paint();
    public Paint textPaint = new Paint();
    boolean textVisible = false;
    String text;

    public VisualizerView2(final Context context) {
        super(context);
        this.initPaints();
    }

    public VisualizerView2(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.initPaints();
    }

    public VisualizerView2(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initPaints();
    }

    public void setBmp(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    private void initPaints() {
        linePaint.setStrokeWidth(1f);
        linePaint.setAntiAlias(true);
        linePaint.setColor(Color.rgb(0, 128, 255));
        linePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The text size is HomeActivity.densityScale times 40, read once at construction, so later
        // changes to densityScale do not resize the caption.
        textPaint.setTextSize(HomeActivity.densityScale * 40);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The upward offset uses integer division: a 1300 px tall canvas gives 1300 / 13 = 100 px
        // above the top.
        if(bitmap != null){
            //left 0 top less !!! because top is in negative now
            canvas.drawBitmap(bitmap, 0, canvas.getHeight() / 13 * -1, null);
        }

        // The caption is drawn only while textVisible is true.
        if(textVisible){
            // The baseline sits at 16/17 of the height using integer math, e.g. 1700 px gives
            // 1600; CENTER alignment makes width / 2 the middle of the text.
            canvas.drawText(
                    text,
                    (canvas.getWidth() / 2),
                    (canvas.getHeight() * 16) / 17,
                    textPaint
            );
        }
    }

    //update and draw the new visualizer
    public void refresh() {
        invalidate();
    }

    public void showText(String text, boolean visible) {
        textVisible = visible;
        // A null text must come with visible set to false, because onDraw passes text to drawText
        // whenever textVisible is true.
        this.text = text;

        invalidate();
    }

    public void hideText() {
        textVisible = false;
        invalidate();
    }
}
