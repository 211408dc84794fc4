package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Delayed;

/** Stands for Guava's TimeoutFuture: follows its delegate until the timer fires first. */
public final class TimedFuture extends FutureCore {
    public ListenableFuture delegate;
    public Delayed timer;

    public TimedFuture(ListenableFuture delegate) {
        this.delegate = delegate;
    }

    public void fail(Throwable error) {
        setException(error);
    }
}
