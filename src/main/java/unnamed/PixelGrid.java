package unnamed;

import com.google.zxing.common.BitMatrix;

/** Stands for ZXing's BitMatrix, with its size readable as fields. */
public final class PixelGrid {
    public final BitMatrix matrix;
    public final int width;
    public final int height;

    public PixelGrid(BitMatrix matrix) {
        this.matrix = matrix;
        this.width = matrix.getWidth();
        this.height = matrix.getHeight();
    }
}
