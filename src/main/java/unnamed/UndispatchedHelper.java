/** Stands for kotlinx.coroutines' updateUndispatchedCompletion (CoroutineContextKt). */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.UndispatchedCoroutine;

public final class UndispatchedHelper {
    private UndispatchedHelper() {
    }

    /** The undispatched coroutine up the chain that saves the old thread context, or null. */
    public static UndispatchedCompletion updateCompletion(Continuation<?> continuation, CoroutineContext context, Object oldValue) {
        UndispatchedCoroutine<?> coroutine = CoroutineContextKt.updateUndispatchedCompletion(continuation, context, oldValue);
        return coroutine == null ? null : new UndispatchedCompletion(coroutine);
    }
}
