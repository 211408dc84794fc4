package unnamed;

import android.animation.ArgbEvaluator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/** Stands for swiperefreshlayout's CircularProgressDrawable: an indeterminate spinning arc. */
public class ProgressDrawable extends Drawable {
    private static final FastOutSlowInInterpolator INTERPOLATOR = new FastOutSlowInInterpolator();
    private static final float COLOR_CHANGE_OFFSET = 0.75f;
    private static final float SHRINK_OFFSET = 0.5f;
    private static final float MAX_PROGRESS_ARC = 0.79f;
    private static final float MIN_PROGRESS_ARC = 0.01f;
    private static final float RING_ROTATION = 0.20999998f;
    private static final float GROUP_FULL_ROTATION = 216.0f;

    public final ProgressAnimator ring = new ProgressAnimator();
    public float rotation;
    public float rotationCount;

    /** In the last quarter of a cycle the colour fades to the next one. */
    public static void updateFrame(float interpolatedTime, ProgressAnimator ring) {
        if (interpolatedTime > COLOR_CHANGE_OFFSET) {
            float fraction = (interpolatedTime - COLOR_CHANGE_OFFSET) / (1.0f - COLOR_CHANGE_OFFSET);
            ring.currentColor = (Integer) new ArgbEvaluator().evaluate(fraction, ring.startingColor(), ring.nextColor());
        } else {
            ring.currentColor = ring.startingColor();
        }
    }

    /** Grows the arc in the first half of a cycle and shrinks it in the second, while turning. */
    public void applyFrame(float interpolatedTime, ProgressAnimator ring, boolean lastFrame) {
        if (interpolatedTime == 1.0f && !lastFrame) {
            return;
        }
        float startTrim;
        float endTrim;
        if (interpolatedTime < SHRINK_OFFSET) {
            float scaledTime = interpolatedTime / SHRINK_OFFSET;
            startTrim = ring.startingStartTrim;
            endTrim = startTrim + ((MAX_PROGRESS_ARC - MIN_PROGRESS_ARC) * INTERPOLATOR.getInterpolation(scaledTime) + MIN_PROGRESS_ARC);
        } else {
            float scaledTime = (interpolatedTime - SHRINK_OFFSET) / (1.0f - SHRINK_OFFSET);
            endTrim = ring.startingEndTrim + (MAX_PROGRESS_ARC - MIN_PROGRESS_ARC);
            startTrim = endTrim - ((MAX_PROGRESS_ARC - MIN_PROGRESS_ARC) * (1.0f - INTERPOLATOR.getInterpolation(scaledTime)) + MIN_PROGRESS_ARC);
        }
        ring.startTrim = startTrim;
        ring.endTrim = endTrim;
        ring.rotation = ring.startingRotation + RING_ROTATION * interpolatedTime;
        this.rotation = GROUP_FULL_ROTATION * (interpolatedTime + this.rotationCount);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.save();
        canvas.rotate(this.rotation, bounds.exactCenterX(), bounds.exactCenterY());
        this.ring.draw(canvas, bounds);
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        this.ring.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return this.ring.alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.ring.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
