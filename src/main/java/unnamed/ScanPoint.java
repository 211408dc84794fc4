package unnamed;

/** A point found in a scanned image. */
public class ScanPoint extends PointBase {
    public ScanPoint(float x, float y) {
        super(x, y);
    }
}
