/*
 * A job that, when run as a Runnable, cancels itself with a TimeoutCancellationException that
 * states the timeout; debugName also appends the timeout.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.TimeoutCancellationException;

public final class TimeoutCoroutine extends ScopedJob implements Runnable {
    public final long timeMillis;

    public TimeoutCoroutine(long timeMillis, Continuation continuation) {
        super(continuation, continuation.getContext());
        this.timeMillis = timeMillis;
    }

    @Override
    public final String debugName() {
        // With a timeout of 500, this appends "(timeMillis=500)" to the base name.
        return new StringBuilder(super.debugName()).append("(timeMillis=").append(this.timeMillis).append(')').toString();
    }

    @Override
    public final void run() {
        DelayLookup.delayOf(this.delegate);
        // Passing this as the coroutine ties the exception to this job, and the message reads, for
        // example, "Timed out waiting for 500 ms".
        cancelWith(new TimeoutCancellationException("Timed out waiting for " + this.timeMillis + " ms", this));
    }
}
