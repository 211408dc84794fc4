package unnamed;

import com.google.zxing.ResultPoint;

/** Stands for ZXing's ResultPoint, with its coordinates readable as fields. */
public class PointBase extends ResultPoint {
    public final float x;
    public final float y;

    public PointBase(float x, float y) {
        super(x, y);
        this.x = x;
        this.y = y;
    }
}
