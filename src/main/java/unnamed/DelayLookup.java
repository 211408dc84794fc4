/** Stands for kotlinx.coroutines' context.delay lookup: the Delay of a continuation's context. */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DelayKt;

public final class DelayLookup {
    private DelayLookup() {
    }

    public static Delay delayOf(Continuation<?> continuation) {
        return DelayKt.getDelay(continuation.getContext());
    }
}
