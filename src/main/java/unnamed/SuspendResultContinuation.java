/*
 * Keeps the suspended state of MutexRunner.runLocked between resumptions, holding the saved
 * values, the mutex and the step label.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;

public final class SuspendResultContinuation extends ContinuationImpl {
    public Object L$0;
    public Mutex L$1;
    public int label;
    public final MutexRunner this$0;
    public Object result;

    public SuspendResultContinuation(final MutexRunner this$0, final ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the high bit of label before re-entering runLocked with this object, so that
        // runLocked continues from the saved label rather than starting again.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runLocked(null, this);
    }
}
