package unnamed;

/** Stands for ConstraintLayout's ConstraintWidget: the fields and anchors the dependency runs read. */
public class LayoutWidget {
    public LayoutWidget parent;
    public String debugName;
    public LayoutRun horizontalRun;
    public final VerticalRun verticalRun;
    /** One-based dimension behaviours per axis: 1 fixed, 2 wrap, 3 match constraint, 4 match parent. */
    public final int[] dimensionBehaviors = {1, 1};
    public int matchDefaultWidth;
    public int matchDefaultHeight;
    public float ratio;
    public int ratioSide = -1;
    public float percentHeight = 1.0f;
    public float horizontalBias = 0.5f;
    public float verticalBias = 0.5f;
    public boolean measured;
    public boolean hasBaseline;
    public int baselineDistance;
    public int positionY;
    public int height;
    public final Anchor topAnchor = new Anchor(this, 3);
    public final Anchor bottomAnchor = new Anchor(this, 5);
    /** Left, right, top, bottom, baseline, center. */
    public final Anchor[] anchors = {new Anchor(this, 2), new Anchor(this, 4), topAnchor, bottomAnchor, new Anchor(this, 6), new Anchor(this, 7)};

    public LayoutWidget() {
        this.verticalRun = new VerticalRun(this);
    }

    public Anchor getAnchor(int type) {
        for (Anchor anchor : this.anchors) {
            if (anchor.type == type) {
                return anchor;
            }
        }
        return null;
    }

    public int getY() {
        return this.positionY;
    }

    public int getHeight() {
        return this.height;
    }

    /** True when the top or bottom anchor is tied back to this widget by its target, as in a chain. */
    public boolean inVerticalChain() {
        Anchor top = this.topAnchor.target;
        Anchor bottom = this.bottomAnchor.target;
        return (top != null && top.target == this.topAnchor) || (bottom != null && bottom.target == this.bottomAnchor);
    }
}
