/*
 * Continuation for ScopedRunner.execute: on resume it stores the result, sets label's top bit and
 * calls execute again with itself, passing 0 and nulls for the other arguments.
 */
package unnamed;

public final class ScopedContinuation extends ContinuationBase {
    public ValueSupplier L$0;
    public Object result;
    public int label;
    public final ScopedRunner this$0;

    public ScopedContinuation(ScopedRunner scopedRunner, ContinuationBase completion) {
        super(completion);
        this.this$0 = scopedRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(0, null, null, this);
    }
}
