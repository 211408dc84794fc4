package unnamed;

/** Stands for the ads SDK's work processed later on a background thread. */
public interface DeferredWork {
    void process();
}
