package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/** Stands for CircularProgressDrawable's Ring: the arc's trims, rotation, colours and paint. */
public final class ProgressAnimator {
    public final Paint paint = new Paint();
    public final RectF arcBounds = new RectF();
    public int[] colors = {0xFF000000};
    public int colorIndex;
    public int currentColor = 0xFF000000;
    public float startTrim;
    public float endTrim;
    public float rotation;
    public float startingStartTrim;
    public float startingEndTrim;
    public float startingRotation;
    public float strokeWidth = 5.0f;
    public float centerRadius;
    public int alpha = 255;

    public ProgressAnimator() {
        this.paint.setStrokeCap(Paint.Cap.SQUARE);
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.STROKE);
    }

    public int startingColor() {
        return this.colors[this.colorIndex];
    }

    public int nextColor() {
        return this.colors[(this.colorIndex + 1) % this.colors.length];
    }

    /** Draws the arc between the trims, turned by the rotation, centred in bounds. */
    public void draw(Canvas canvas, Rect bounds) {
        float radius = this.centerRadius + this.strokeWidth / 2.0f;
        if (this.centerRadius <= 0.0f) {
            radius = Math.min(bounds.width(), bounds.height()) / 2.0f - this.strokeWidth / 2.0f;
        }
        RectF arc = this.arcBounds;
        arc.set(bounds.centerX() - radius, bounds.centerY() - radius, bounds.centerX() + radius, bounds.centerY() + radius);
        float startAngle = (this.startTrim + this.rotation) * 360.0f;
        float sweepAngle = (this.endTrim + this.rotation) * 360.0f - startAngle;
        this.paint.setColor(this.currentColor);
        this.paint.setAlpha(this.alpha);
        this.paint.setStrokeWidth(this.strokeWidth);
        canvas.drawArc(arc, startAngle, sweepAngle, false, this.paint);
    }
}
