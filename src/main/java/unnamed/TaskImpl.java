package unnamed;

/** Stands for play-services' task implementation: completes once, with a result, an exception, or cancelled. */
public final class TaskImpl extends TaskResult {
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;

    public synchronized boolean setResult(Object result) {
        if (complete) return false;
        complete = true;
        this.result = result;
        return true;
    }

    public synchronized boolean setException(Exception exception) {
        if (complete) return false;
        complete = true;
        this.exception = exception;
        return true;
    }

    public synchronized boolean cancel() {
        if (complete) return false;
        complete = true;
        canceled = true;
        return true;
    }

    @Override
    public synchronized boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }
}
