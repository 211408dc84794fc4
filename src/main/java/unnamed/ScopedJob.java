/** Stands for kotlinx.coroutines' ScopeCoroutine: a coroutine whose result resumes the continuation that waits for it. */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CompletedExceptionally;

public class ScopedJob extends AbstractCoroutine<Object> {
    public final Continuation<Object> delegate;

    @SuppressWarnings("unchecked")
    public ScopedJob(Continuation<?> delegate, CoroutineContext context) {
        super(context, true, true);
        this.delegate = (Continuation<Object>) delegate;
    }

    /** Class name and identity, as kotlinx names coroutines in toString. */
    public String debugName() {
        return getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(this));
    }

    public final boolean cancelWith(Throwable cause) {
        return cancelCoroutine(cause);
    }

    /** Resumes the waiting continuation, through its dispatcher, with the final state. */
    @Override
    protected void afterCompletion(Object state) {
        IntrinsicsKt.intercepted(delegate).resumeWith(state instanceof CompletedExceptionally
                ? ResultKt.createFailure(((CompletedExceptionally) state).cause) : state);
    }

    @Override
    protected void afterResume(Object state) {
        afterCompletion(state);
    }
}
