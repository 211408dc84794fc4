package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** Job helpers of a coroutine context. */
public final class CoroutineContextCheck {
    /** Cancels the context's job, if it has one. */
    public static void checkContext(CoroutineContext context, CancellationException cause) {
        JobKt.cancel(context, cause);
    }

    public static Job defaultContext() {
        return JobKt.Job((Job) null);
    }
}
