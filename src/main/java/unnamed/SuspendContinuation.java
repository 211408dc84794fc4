/*
 * Continuation frame for a suspending call on a task. invokeSuspend stores the resumed result,
 * sets the top bit of label and calls the task's run again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationFrame {
    public SuspendingTask savedTask;
    public TaskInput savedInput;
    public Object result;
    public int label;
    public final SuspendingTask task;

    public SuspendContinuation(SuspendingTask suspendingTask, Continuation<? super SuspendContinuation> completion) {
        super(completion);
        this.task = suspendingTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as resumed while the lower bits keep the state. For
        // example, label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.task.run(null, this);
    }
}
