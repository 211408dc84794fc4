package unnamed;

import android.content.Context;

/** Stands for the ads SDK's signal source reading the context. */
public final class ContextSignalSource {
    public final Context context;

    public ContextSignalSource(Context context) {
        this.context = context;
    }
}
