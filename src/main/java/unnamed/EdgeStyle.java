package unnamed;

/** Stands for media3's TTML TextEmphasis: mark shape, fill and position. */
public final class EdgeStyle {
    public final int markShape;
    public final int markFill;
    public final int position;

    public EdgeStyle(int markShape, int markFill, int position) {
        this.markShape = markShape;
        this.markFill = markFill;
        this.position = position;
    }
}
