/*
 * A continuation object for SuspendingProcessor.process, holding the resumed result, a state
 * counter and two saved references between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultSuspendContinuation extends ContinuationImpl {
    public SuspendResult flowState;
    public SuspendingProcessor layer;
    public Object result;
    public final SuspendingProcessor this$0;
    public int state;

    public ResultSuspendContinuation(SuspendingProcessor suspendingProcessor, Continuation<? super ResultSuspendContinuation> continuation) {
        super(continuation);
        this.this$0 = suspendingProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, then re-enters process with a null first
        // argument and this continuation, which carries the stored result.
        this.state |= Integer.MIN_VALUE;
        int flags = SuspendingProcessor.flags;
        return this.this$0.process(null, this);
    }
}
