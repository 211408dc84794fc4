/** Stands for kotlinx.coroutines' DispatchedContinuation: a continuation with the thread-context count or element of its context. */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class WrappedContinuation implements Continuation<Object> {
    public final Continuation<Object> delegate;
    public final Object countOrElement;

    public WrappedContinuation(Continuation<Object> delegate) {
        this.delegate = delegate;
        this.countOrElement = ThreadContextKt.threadContextElements(delegate.getContext());
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }
}
