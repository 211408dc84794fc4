package unnamed;

/** Stands for the ads SDK's signal source bound to the executor it runs on. */
public final class ExecutorBoundSource {
    public final Object source;
    public final AdExecutor executor;

    public ExecutorBoundSource(Object source, AdExecutor executor) {
        this.source = source;
        this.executor = executor;
    }
}
