package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

/** Stands for material's ShapePath.LineShadowOperation: draws the edge shadow of a line. */
public final class LineOp extends MatrixPainter {
    public final LineSpec line;
    public final float startX;
    public final float startY;

    public LineOp(LineSpec line, float startX, float startY) {
        this.line = line;
        this.startX = startX;
        this.startY = startY;
    }

    @Override
    public void draw(Matrix parentMatrix, LayerStyle style, int alpha, Canvas canvas) {
        RectF bounds = new RectF(0.0f, 0.0f, (float) Math.hypot(line.endY - startY, line.endX - startX), 0.0f);
        this.matrix.set(parentMatrix);
        this.matrix.preTranslate(startX, startY);
        this.matrix.preRotate(getAngle());
        style.drawEdgeShadow(canvas, this.matrix, bounds, alpha);
    }

    /** Heading of the line in degrees. */
    public float getAngle() {
        return (float) Math.toDegrees(Math.atan((line.endY - startY) / (line.endX - startX)));
    }
}
