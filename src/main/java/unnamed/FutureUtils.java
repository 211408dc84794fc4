package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Stands for Guava's Futures.immediateFuture. */
public final class FutureUtils {
    public static ListenableFuture immediate(Object value) {
        FutureCore future = new FutureCore();
        future.set(value);
        return future;
    }
}
