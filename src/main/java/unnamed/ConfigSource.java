package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Stands for the ads SDK's signal source: a version number and a future of its signal. */
public interface ConfigSource {
    int getVersion();

    ListenableFuture fetchSignals();
}
