package unnamed;

/** Stands for the ads SDK's signal source: a version number and a future of its signal. */
public interface ConfigSource {
    int getVersion();

    ListenableFutureRef fetchSignals();
}
