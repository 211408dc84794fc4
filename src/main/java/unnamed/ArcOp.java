package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

/** Stands for material's ShapePath.ArcShadowOperation: draws the corner shadow of an arc. */
public final class ArcOp extends MatrixPainter {
    public final ArcSpec arc;

    public ArcOp(ArcSpec arc) {
        this.arc = arc;
    }

    @Override
    public void draw(Matrix parentMatrix, LayerStyle style, int alpha, Canvas canvas) {
        RectF bounds = new RectF(arc.left, arc.top, arc.right, arc.bottom);
        style.drawCornerShadow(canvas, parentMatrix, bounds, alpha, arc.startAngle, arc.sweepAngle);
    }
}
