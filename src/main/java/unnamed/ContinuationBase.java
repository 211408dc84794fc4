/** Stands for kotlin's ContinuationImpl under the name the kotlinx.coroutines copies use. */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(Continuation<?> completion) {
        super(completion);
    }
}
