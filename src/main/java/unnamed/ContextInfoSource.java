package unnamed;

import android.content.Context;

/** Stands for the ads SDK's signal source reading app info from the context. */
public final class ContextInfoSource {
    public final Context context;

    public ContextInfoSource(Context context) {
        this.context = context;
    }
}
