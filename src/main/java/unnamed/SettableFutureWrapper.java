/*
 * Wraps a FutureCore as a ListenableFuture that is completed through set or setException. A
 * completion attempt that the core refuses is not thrown. Instead it goes to the AdsRuntime error
 * reporter as an IllegalStateException. Listeners, waiting and cancellation pass through to the
 * core.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class SettableFutureWrapper implements ListenableFuture {
    public final FutureCore future = new FutureCore();

    @Override // com.google.common.util.concurrent.ListenableFuture
    public final void addListener(Runnable runnable, Executor executor) {
        this.future.addListener(runnable, executor);
    }

    public final boolean set(Object obj) {
        // False means the core refused the value; the attempt is reported, and false is still
        // returned to the caller.
        boolean wasSet = this.future.set(obj);
        if (!wasSet) {
            AdsRuntime.instance.errorReporter.report("SettableFuture", new IllegalStateException("Provided SettableFuture with multiple values."));
        }
        return wasSet;
    }

    @Override
    public boolean cancel(boolean z) {
        return this.future.cancel(z);
    }

    public final void setException(Throwable th) {
        if (this.future.setException(th)) {
            return;
        }
        AdsRuntime.instance.errorReporter.report("SettableFuture", new IllegalStateException("Provided SettableFuture with multiple values."));
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.future.get();
    }

    @Override
    public final boolean isCancelled() {
        // Cancellation is read from whether the core's stored value is a CancelledState.
        return this.future.value instanceof CancelledState;
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) {
        return this.future.get(j, timeUnit);
    }
}
