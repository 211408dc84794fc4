/** Stands for kotlin's ContinuationImpl under the name TaskContinuation uses. */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class BaseContinuation extends ContinuationImpl {
    public BaseContinuation(Continuation<?> completion) {
        super(completion);
    }
}
