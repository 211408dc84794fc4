package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

/** Stands for okio's ForwardingTimeout: forwards to a delegate that can be swapped. */
public class DelegatingTimeout extends IoTimeout {
    public IoTimeout delegate;

    public DelegatingTimeout(IoTimeout delegate) {
        this.delegate = delegate;
    }

    @Override
    public IoTimeout timeout(long timeout, TimeUnit unit) {
        return delegate.timeout(timeout, unit);
    }

    @Override
    public IoTimeout deadlineNanoTime(long deadlineNanoTime) {
        return delegate.deadlineNanoTime(deadlineNanoTime);
    }

    @Override
    public IoTimeout clearTimeout() {
        return delegate.clearTimeout();
    }

    @Override
    public IoTimeout clearDeadline() {
        return delegate.clearDeadline();
    }

    @Override
    public void throwIfReached() throws InterruptedIOException {
        delegate.throwIfReached();
    }
}
