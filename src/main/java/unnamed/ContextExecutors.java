package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

/** Executors of a context (API 28 and above). */
public final class ContextExecutors {
    public static Executor mainExecutor(Context context) {
        return context.getMainExecutor();
    }
}
