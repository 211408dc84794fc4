package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

// State of a future: its value, the listeners to run and the threads waiting for it.
public abstract class FutureBase {
    public volatile Object value;
    public volatile FutureListener listeners;
    public volatile Waiter waiters;

    private static final Object NULL = new Object();
    private final List<Object[]> pendingListeners = new ArrayList<>();

    // value of a future that waits for another one (completeWith)
    private static final class Pending {
        final java.util.concurrent.Future delegate;

        Pending(java.util.concurrent.Future delegate) {
            this.delegate = delegate;
        }
    }

    private static final class Failure {
        final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }

    /** Extra state for toString while the future is not done. */
    public String pendingDescription() {
        return null;
    }

    /** Runs once when the future is done, to drop references it no longer needs. */
    public void clearResources() {
    }

    public boolean isDone() {
        Object current = value;
        return current != null && !(current instanceof Pending);
    }

    public boolean isCancelled() {
        return value instanceof CancelledState;
    }

    protected boolean set(Object result) {
        synchronized (this) {
            if (value != null) return false;
        }
        return complete(null, result == null ? NULL : result);
    }

    protected boolean setException(Throwable failure) {
        synchronized (this) {
            if (value != null) return false;
        }
        return complete(null, new Failure(failure));
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        Object current = value;
        if (current != null && !(current instanceof Pending)) return false;
        if (!complete(current, new CancelledState(mayInterruptIfRunning, null))) return false;
        if (current instanceof Pending) ((Pending) current).delegate.cancel(mayInterruptIfRunning);
        return true;
    }

    /** Takes the result of future once it is done; cancelling this future cancels future. */
    public void completeWith(ListenableFuture future) {
        Pending pending = new Pending(future);
        synchronized (this) {
            if (value != null) {
                if (value instanceof CancelledState) future.cancel(((CancelledState) value).interrupt);
                return;
            }
            value = pending;
        }
        future.addListener(() -> complete(pending, outcomeOf(future)), Runnable::run);
    }

    private static Object outcomeOf(java.util.concurrent.Future future) {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    Object result = future.get();
                    return result == null ? NULL : result;
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } catch (ExecutionException e) {
            return new Failure(e.getCause());
        } catch (CancellationException e) {
            return new CancelledState(false, e);
        } catch (Throwable t) {
            return new Failure(t);
        } finally {
            if (interrupted) Thread.currentThread().interrupt();
        }
    }

    // Stores outcome if value is still expected; then wakes the waiters and runs the listeners.
    private boolean complete(Object expected, Object outcome) {
        List<Object[]> toRun;
        synchronized (this) {
            if (value != expected) return false;
            value = outcome;
            toRun = new ArrayList<>(pendingListeners);
            pendingListeners.clear();
            notifyAll();
        }
        clearResources();
        for (Object[] listener : toRun) {
            run((Runnable) listener[0], (Executor) listener[1]);
        }
        return true;
    }

    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!isDone()) {
                pendingListeners.add(new Object[] {listener, executor});
                return;
            }
        }
        run(listener, executor);
    }

    private static void run(Runnable listener, Executor executor) {
        try {
            executor.execute(listener);
        } catch (RuntimeException e) {
            java.util.logging.Logger.getLogger(FutureBase.class.getName()).log(java.util.logging.Level.SEVERE, "listener failed", e);
        }
    }

    public Object get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (!isDone()) wait();
        }
        return report(value);
    }

    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (!isDone()) {
                long left = deadline - System.nanoTime();
                if (left <= 0) throw new TimeoutException("Waited " + timeout + " " + unit + " for " + this);
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return report(value);
    }

    private static Object report(Object outcome) throws ExecutionException {
        if (outcome instanceof CancelledState) {
            CancellationException cancelled = new CancellationException("Task was cancelled.");
            cancelled.initCause(((CancelledState) outcome).cause);
            throw cancelled;
        }
        if (outcome instanceof Failure) throw new ExecutionException(((Failure) outcome).cause);
        return outcome == NULL ? null : outcome;
    }

    @Override
    public String toString() {
        Object current = value;
        String state = current == null || current instanceof Pending ? "PENDING" : current instanceof CancelledState ? "CANCELLED" : current instanceof Failure ? "FAILURE" : "SUCCESS";
        String info = isDone() ? null : pendingDescription();
        return super.toString() + "[status=" + state + (info != null ? ", info=[" + info + "]" : "") + "]";
    }
}
