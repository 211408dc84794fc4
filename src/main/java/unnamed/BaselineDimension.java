package unnamed;

/** Stands for ConstraintLayout's analyzer BaselineDimensionDependency: the baseline offset node. */
public class BaselineDimension extends DimensionNode {
    public BaselineDimension(LayoutRun run) {
        super(run);
    }
}
