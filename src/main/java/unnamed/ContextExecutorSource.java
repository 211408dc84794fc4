package unnamed;

import android.content.Context;

/** Stands for the ads SDK's signal source using the context on an executor. */
public final class ContextExecutorSource {
    public final Context context;
    public final AdExecutor executor;
    public final byte kind;

    public ContextExecutorSource(Context context, AdExecutor executor, byte kind) {
        this.context = context;
        this.executor = executor;
        this.kind = kind;
    }
}
