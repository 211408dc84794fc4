/*
 * Holds the suspended state of a DataLoader.load call: the caller's continuation, the value it
 * resumed with and a state label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class LoadContinuation extends ContinuationImpl {
    public DataLoader sourceRef;
    public Object result;
    public int label;
    public final DataLoader source;

    public LoadContinuation(DataLoader source, Continuation<? super LoadContinuation> completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps the lower state bits unchanged.
        this.label |= Integer.MIN_VALUE;
        // Re-enters load with this object as its continuation and null or false for every other
        // argument.
        return this.source.load(null, null, null, null, null, false, this);
    }
}
