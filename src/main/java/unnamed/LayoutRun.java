package unnamed;

/** Stands for ConstraintLayout's analyzer WidgetRun: the start, end and size nodes of one widget axis. */
public abstract class LayoutRun implements DependencyListener {
    public final LayoutWidget widget;
    public Object group;
    /** One-based dimension behaviour, as in LayoutWidget.dimensionBehaviors. */
    public int dimensionBehavior;
    public int matchType;
    /** One-based run type: 1 none, 2 start, 3 end, 4 center. */
    public int runType = 1;
    public boolean resolved;
    public final DimensionNode dimension = new DimensionNode(this);
    public final DependencyNode start = new DependencyNode(this);
    public final DependencyNode end = new DependencyNode(this);

    public LayoutRun(LayoutWidget widget) {
        this.widget = widget;
    }

    public abstract void apply();

    public abstract void applyToWidget();

    public abstract void clear();

    public abstract boolean canWrap();

    /** The node of the run the anchor's target belongs to, or null when the anchor is free. */
    public static DependencyNode targetOf(Anchor anchor) {
        Anchor target = anchor.target;
        if (target == null) {
            return null;
        }
        LayoutWidget owner = target.owner;
        LayoutRun horizontal = owner.horizontalRun;
        switch (target.type) {
            case 2:
                return horizontal == null ? null : horizontal.start;
            case 3:
                return owner.verticalRun.start;
            case 4:
                return horizontal == null ? null : horizontal.end;
            case 5:
                return owner.verticalRun.end;
            case 6:
                return owner.verticalRun.baseline;
            default:
                return null;
        }
    }

    public static void link(DependencyNode node, DependencyNode target, int margin) {
        node.targets.add(target);
        node.margin = margin;
        target.dependencies.add(node);
    }

    /** Links node to target with a margin of factor times the given dimension, once that resolves. */
    protected final void linkScaled(DependencyNode node, DependencyNode target, int factor, DimensionNode dimension) {
        node.targets.add(target);
        node.targets.add(this.dimension);
        node.marginFactor = factor;
        node.marginDependency = dimension;
        target.dependencies.add(node);
        dimension.dependencies.add(node);
    }

    /** Places the run between two opposite anchors by the widget's bias once both targets resolve. */
    protected void resolveCenter(Anchor startAnchor, Anchor endAnchor, int orientation) {
        DependencyNode startTarget = targetOf(startAnchor);
        DependencyNode endTarget = targetOf(endAnchor);
        if (startTarget == null || endTarget == null || !startTarget.resolved || !endTarget.resolved) {
            return;
        }
        int startPos = startTarget.value + startAnchor.getMargin();
        int endPos = endTarget.value - endAnchor.getMargin();
        int distance = endPos - startPos;
        DimensionNode dimension = this.dimension;
        if (!dimension.resolved && this.dimensionBehavior == 3) {
            if (this.matchType == 0) {
                dimension.resolve(distance);
            } else if (this.matchType == 1) {
                dimension.resolve(Math.min(dimension.wrapValue, distance));
            }
        }
        if (!dimension.resolved) {
            return;
        }
        if (dimension.value == distance) {
            this.start.resolve(startPos);
            this.end.resolve(endPos);
            return;
        }
        float bias = orientation == 1 ? this.widget.verticalBias : this.widget.horizontalBias;
        if (startTarget == endTarget) {
            startPos = startTarget.value;
            endPos = endTarget.value;
            bias = 0.5f;
        }
        this.start.resolve((int) (0.5f + startPos + (endPos - startPos - dimension.value) * bias));
        this.end.resolve(this.start.value + dimension.value);
    }
}
