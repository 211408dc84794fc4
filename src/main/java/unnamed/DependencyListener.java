package unnamed;

/** Stands for ConstraintLayout's analyzer Dependency: told when a node it waits on changes. */
public interface DependencyListener {
    void resolveDimension(DependencyListener dependency);
}
