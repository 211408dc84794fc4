package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/** What a CrashLogger runs with: the application context and the executor it initializes on. */
public final class LoggerContext {
    public final Context context;
    public final Executor executor;

    public LoggerContext(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
    }
}
