package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

/** Stands for okio's Timeout: a per-operation timeout and an absolute deadline, each optional. */
public class IoTimeout {
    /** Never times out; setting a timeout or deadline on it is ignored. */
    public static final IoTimeout NONE = new IoTimeout() {
        @Override
        public IoTimeout timeout(long timeout, TimeUnit unit) {
            return this;
        }

        @Override
        public IoTimeout deadlineNanoTime(long deadlineNanoTime) {
            return this;
        }
    };

    public boolean hasDeadline;
    public long deadlineNanoTime;
    public long timeoutNanos;

    public IoTimeout timeout(long timeout, TimeUnit unit) {
        if (timeout < 0) throw new IllegalArgumentException("timeout < 0: " + timeout);
        timeoutNanos = unit.toNanos(timeout);
        return this;
    }

    public IoTimeout deadlineNanoTime(long deadlineNanoTime) {
        this.hasDeadline = true;
        this.deadlineNanoTime = deadlineNanoTime;
        return this;
    }

    public IoTimeout clearTimeout() {
        timeoutNanos = 0;
        return this;
    }

    public IoTimeout clearDeadline() {
        hasDeadline = false;
        return this;
    }

    public void throwIfReached() throws InterruptedIOException {
        if (Thread.currentThread().isInterrupted()) throw new InterruptedIOException("interrupted");
        if (hasDeadline && deadlineNanoTime - System.nanoTime() <= 0) throw new InterruptedIOException("deadline reached");
    }
}
