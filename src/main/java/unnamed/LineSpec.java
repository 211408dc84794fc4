package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

/** Stands for material's ShapePath.PathLineOperation: a straight line to an end point. */
public final class LineSpec extends PathTransform {
    public float endX;
    public float endY;

    @Override
    public void transform(Matrix matrix, Path path) {
        Matrix inverse = this.matrix;
        matrix.invert(inverse);
        path.transform(inverse);
        path.lineTo(endX, endY);
        path.transform(matrix);
    }
}
