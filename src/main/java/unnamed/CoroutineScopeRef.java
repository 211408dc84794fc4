package unnamed;

/** Stands for Guava's ForwardingObject: a wrapper that forwards to delegate(). */
public abstract class CoroutineScopeRef {
    public abstract Object delegate();

    @Override
    public String toString() {
        return delegate().toString();
    }
}
