package unnamed;

import android.content.Context;

/** Stands for the ads SDK's signal source using an executor and the context. */
public final class ExecutorContextSource {
    public final AdExecutor executor;
    public final Context context;
    public final byte kind;

    public ExecutorContextSource(AdExecutor executor, Context context, byte kind) {
        this.executor = executor;
        this.context = context;
        this.kind = kind;
    }
}
