/** Stands for kotlin's SuspendLambda for a lambda of no arguments (arity 1: the continuation). */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends SuspendLambdaBase {
    public SuspendLambda(Continuation<?> completion) {
        super(1, completion);
    }
}
