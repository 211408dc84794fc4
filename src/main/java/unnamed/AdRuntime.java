package unnamed;

/** Stands for the ads SDK's runtime singleton: its looper thread and runtime utilities. */
public final class AdRuntime {
    public static final AdRuntime instance = new AdRuntime();

    public final ThreadHelper threadHelper = new ThreadHelper();
    public final RuntimeUtil util = new RuntimeUtil();
}
