package unnamed;

import java.util.concurrent.Delayed;

/** Stands for Guava's TimeoutFuture: follows its delegate until the timer fires first. */
public final class TimedFuture extends FutureCore {
    public ListenableFutureRef delegate;
    public Delayed timer;

    public TimedFuture(ListenableFutureRef delegate) {
        this.delegate = delegate;
    }

    public void fail(Throwable error) {
        setException(error);
    }
}
