/*
 * Base for painters that draw onto a canvas from a parent matrix, a style and an alpha. Each
 * instance owns its own matrix, while all instances share one scratch matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class MatrixPainter {
    public final Matrix matrix;
    public static final Matrix TEMP_MATRIX;

    static {
        TEMP_MATRIX = new Matrix();
    }

    public MatrixPainter() {
        this.matrix = new Matrix();
    }

    public abstract void draw(Matrix parentMatrix, LayerStyle style, int alpha, Canvas canvas);
}
