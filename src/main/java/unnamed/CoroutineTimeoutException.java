/** Stands for kotlinx.coroutines' TimeoutCancellationException: thrown when withTimeout runs out; names the timed-out coroutine. */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public final class CoroutineTimeoutException extends CancellationException {
    public final transient Job coroutine;

    public CoroutineTimeoutException(String message, Job coroutine) {
        super(message);
        this.coroutine = coroutine;
    }
}
