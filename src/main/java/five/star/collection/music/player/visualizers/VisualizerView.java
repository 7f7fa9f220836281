/*
 * Custom View whose paints, bitmap and geometry live in static fields shared by every instance. A
 * static initializer creates both Paints and sets constants, with logRatio worked out as ln 4 / ln
 * 64 = 1/3. Each constructor sets the same blue fill and orange accent on the shared paints.
 * updateWaveform only schedules a redraw, and onDraw stores the canvas width and height into the
 * static fields.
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

public class VisualizerView extends View {

    public static float startAngle;
    public static Paint fillPaint;
    public static Paint accentPaint;


    public static Bitmap bitmap;
    public static Bitmap.Config bitmapConfig;
    public static float canvasWidth;
    public static double halfValue;
    public static double logMaxSize;
    public static double logRatio;
    public static float maxValue;
    public static float minValue;
    public static int sampleCount;
    public static float sweepAngle;
    public static double twoPi;
    public static float centerX;
    public static float centerY;
    public static float barHeightScale;
    public static float canvasHeight;
    public static float radius;
    public static float barWidth;
    public static float barSpacing;
    public static int barCount;

    static {
        fillPaint = new Paint();
        accentPaint = new Paint();
        logMaxSize = Math.log(64.0);
        twoPi = 6.283185307179586;
        halfValue = 0.5;
        // Depends on logMaxSize, which is assigned above it; ln 4 / ln 64 = 2 ln 2 / 6 ln 2 = 1/3.
        logRatio = Math.log(4.0) / VisualizerView.logMaxSize;
    }

    public VisualizerView(final Context context) {
        super(context);
        this.initPaints();
    }

    public VisualizerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.initPaints();
    }

    public VisualizerView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initPaints();
    }

    private void initPaints() {
        VisualizerView.fillPaint.setStrokeWidth(1.0f);
        VisualizerView.fillPaint.setAntiAlias(true);
        // Color.rgb packs full alpha (255) with the given red, green and blue channels.
        VisualizerView.fillPaint.setColor(Color.rgb(0, 128, 255));
        // SRC_OVER draws the paint over the pixels already on the canvas.
        VisualizerView.fillPaint.setXfermode(
                new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        VisualizerView.accentPaint.setStrokeWidth(1.0f);
        VisualizerView.accentPaint.setAntiAlias(true);
        VisualizerView.accentPaint.setColor(Color.rgb(255, 128, 0));
    }

    public void updateWaveform(byte[] buffer)
    {
        // invalidate schedules onDraw and must be called on the UI thread.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The size is stored statically, so with several instances the one drawn last sets the
        // value.
        VisualizerView.canvasWidth = canvas.getWidth();
        VisualizerView.canvasHeight = canvas.getHeight();
    }
}
