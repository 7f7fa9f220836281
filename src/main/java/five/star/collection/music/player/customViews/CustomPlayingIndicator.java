/*
 * Draws three bars as a custom view. startAnimating and stopAnimating only set a flag and
 * invalidate, and onDraw reads that flag on every draw. While the flag is set, each draw picks
 * random heights and schedules the next draw, so the animation keeps itself going until it is
 * stopped.
 */
package five.star.collection.music.player.customViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * Three vertical bars marking the row that is playing. While animating, the bars take new
 * heights every 100 ms; stopped, they rest at a short fixed height.
 */
public class CustomPlayingIndicator extends View {

    private static final int BAR_COUNT = 3;
    private static final long FRAME_DELAY = 100;
    private static final float RESTING_HEIGHT = 0.3f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private boolean animating;

    public CustomPlayingIndicator(Context context) {
        super(context);
        paint.setColor(Color.BLACK);
    }

    public CustomPlayingIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
    }

    public CustomPlayingIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.BLACK);
    }

    public void startAnimating() {
        animating = true;
        invalidate();
    }

    public void stopAnimating() {
        animating = false;
        invalidate();
    }

    public void setDrawColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Bars and gaps share the width equally: bar, gap, bar, gap, bar.
        float slot = getWidth() / (BAR_COUNT * 2f - 1);
        int height = getHeight();
        for (int i = 0; i < BAR_COUNT; i++) {
            // Animated heights fall between 20% and 100% of the view's height and are picked anew
            // on each frame.
            float fraction = animating ? 0.2f + random.nextFloat() * 0.8f : RESTING_HEIGHT;
            float left = i * 2 * slot;
            // Bars grow up from the bottom edge. With a height of 40 at the resting 0.3, each
            // bar's top is at 28.
            canvas.drawRect(left, height - height * fraction, left + slot, height, paint);
        }
        if (animating) {
            // Clearing the flag ends the loop, because the next draw sees it off and posts nothing
            // further.
            postInvalidateDelayed(FRAME_DELAY);
        }
    }
}
