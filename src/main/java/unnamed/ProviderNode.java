package unnamed;

/** A provider node wrapping the node it delegates to. */
public final class ProviderNode {
    public final Object inner;

    public ProviderNode(Object inner) {
        this.inner = inner;
    }
}
