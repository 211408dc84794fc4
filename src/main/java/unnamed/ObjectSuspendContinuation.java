/*
 * A continuation object for SuspendingWorker.execute, holding the resumed result and a state
 * counter between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ObjectSuspendContinuation extends ContinuationImpl {
    public FlowCollector3 layer;
    public Object result;
    public final SuspendingWorker this$0;
    public int state;

    public ObjectSuspendContinuation(SuspendingWorker suspendingWorker, Continuation<? super ObjectSuspendContinuation> continuation) {
        super(continuation);
        this.this$0 = suspendingWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits. State 1 becomes 0x80000001 before this
        // continuation is handed back to execute.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.execute(this);
    }
}
