package unnamed;

import android.content.Context;

/** Stands for the ads SDK's signal source reading app data from the context. */
public final class ContextDataSource {
    public final Context context;

    public ContextDataSource(Context context) {
        this.context = context;
    }
}
