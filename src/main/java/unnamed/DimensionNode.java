package unnamed;

/** Stands for ConstraintLayout's analyzer DimensionDependency: the size node of a run. */
public class DimensionNode extends DependencyNode {
    public int wrapValue;

    public DimensionNode(LayoutRun run) {
        super(run);
    }
}
