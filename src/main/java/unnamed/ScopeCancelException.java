/** Stands for kotlinx.coroutines' ChildCancelledException: cancels the previous child of a scoped flow. */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ScopeCancelException extends CancellationException {
    public ScopeCancelException(String message) {
        super(message);
    }

    @Override
    public Throwable fillInStackTrace() {
        return this;
    }
}
