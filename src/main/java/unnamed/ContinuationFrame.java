/** Stands for kotlin's ContinuationImpl under the name SuspendContinuation uses. */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ContinuationFrame extends ContinuationImpl {
    public ContinuationFrame(Continuation<?> completion) {
        super(completion);
    }
}
