/*
 * Continuation that stores the resumed value, sets the sign bit of suspendState, and calls the
 * task body again with itself as the continuation.
 */
package unnamed;

public final class TaskContinuation extends BaseContinuation {
    public SuspendTask savedFunction;
    public TaskState savedState;
    public Object result;
    public final SuspendTask body;
    public boolean started;
    public int suspendState;

    public TaskContinuation(SuspendTask task, BaseContinuation completion) {
        super(completion);
        this.body = task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR sets only the top bit, leaving the low 31 bits of suspendState unchanged.
        this.suspendState |= Integer.MIN_VALUE;
        return this.body.execute(null, this);
    }
}
