package unnamed;

/** Stands for the ads SDK's component built from the core services and a context source. */
public final class ContextComponent {
    public final CoreServices core;
    public final ContextSource contextSource;

    public ContextComponent(CoreServices core, ContextSource contextSource) {
        this.core = core;
        this.contextSource = contextSource;
    }
}
