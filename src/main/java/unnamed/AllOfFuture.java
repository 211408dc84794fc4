package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** Stands for Guava's CollectionFuture.ListFuture: allAsList when all must succeed, else successfulAsList. */
public final class AllOfFuture extends ChainedFuture {
    private final ListenableFuture delegate;

    public AllOfFuture(ImmutableList futures, boolean allMustSucceed) {
        this.delegate = allMustSucceed ? Futures.allAsList(futures) : Futures.successfulAsList(futures);
    }

    @Override
    protected ListenableFuture delegate() {
        return delegate;
    }
}
