package unnamed;

/** Stands for Guava's Futures.immediateFuture. */
public final class FutureUtils {
    public static ListenableFutureRef immediate(Object value) {
        FutureCore future = new FutureCore();
        future.set(value);
        return future;
    }
}
