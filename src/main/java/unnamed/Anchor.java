package unnamed;

/** Stands for ConstraintLayout's ConstraintAnchor: one side of a widget and what it is tied to. */
public class Anchor {
    public final LayoutWidget owner;
    /** One-based anchor type: 2 left, 3 top, 4 right, 5 bottom, 6 baseline, 7 center. */
    public final int type;
    public Anchor target;
    public int margin;

    public Anchor(LayoutWidget owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    public int getMargin() {
        return this.margin;
    }
}
