package unnamed;

/** Stands for androidx.core's Insets: four edge sizes in pixels. */
public final class State {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    private State(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static State of(int left, int top, int right, int bottom) {
        return new State(left, top, right, bottom);
    }
}
