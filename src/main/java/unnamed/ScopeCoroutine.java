/** Stands for kotlinx.coroutines' ScopeCoroutine as coroutineScope creates it. */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class ScopeCoroutine extends ScopedJob {
    public ScopeCoroutine(Continuation<?> delegate, CoroutineContext context) {
        super(delegate, context);
    }
}
