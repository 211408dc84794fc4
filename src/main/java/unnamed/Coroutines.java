package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** Old name of kotlinx.coroutines' withContext. */
public final class Coroutines {
    public static Object withContext(CoroutineContext context, Function2 block, Continuation $completion) {
        return BuildersKt.withContext(context, block, $completion);
    }
}
