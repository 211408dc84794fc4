package unnamed;

/** The viewport last applied to the current page (0 = none yet). */
public final class ViewportState {
    public final int width;
    public final float scale;

    public ViewportState() {
        this(0, 0f);
    }

    public ViewportState(int width, float scale) {
        this.width = width;
        this.scale = scale;
    }
}
