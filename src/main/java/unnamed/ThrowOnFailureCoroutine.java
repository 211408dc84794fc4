/*
 * Resumes with a result that throws if it holds a failure and is otherwise passed back unchanged
 * as the lambda's value.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class ThrowOnFailureCoroutine extends SuspendLambda {

    public ThrowOnFailureCoroutine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }
}
