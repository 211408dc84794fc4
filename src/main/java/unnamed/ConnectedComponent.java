package unnamed;

/** Stands for the ads SDK's component built from the core services and a connection source. */
public final class ConnectedComponent {
    public final CoreServices core;
    public final ConnectionSource connections;

    public ConnectedComponent(CoreServices core, ConnectionSource connections) {
        this.core = core;
        this.connections = connections;
    }
}
