package unnamed;

import java.util.function.Supplier;

/** Stands for the ads SDK's fetch started after a delay: the provider of the fetch job and the delay in ms. */
public final class DelayedFetch {
    public final Supplier provider;
    public final long delayMillis;

    public DelayedFetch(Supplier provider, long delayMillis) {
        this.provider = provider;
        this.delayMillis = delayMillis;
    }
}
