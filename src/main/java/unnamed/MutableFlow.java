package unnamed;

/** A state whose value can be read; LifecycleState is the changeable one. */
public interface MutableFlow {
    Object getValue();
}
