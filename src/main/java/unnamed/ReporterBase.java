package unnamed;

/** Stands for the ads SDK's reporter base: the executor its reports are submitted to. */
public class ReporterBase {
    public final Object executor;

    public ReporterBase(Object executor) {
        this.executor = executor;
    }
}
