package unnamed;

/** Adapts a provider node to the provider it holds. */
public final class NodeAdapter {
    public final ProviderNode node;

    public NodeAdapter(ProviderNode node) {
        this.node = node;
    }
}
