package unnamed;

import android.content.Context;

/** Stands for the ads SDK's helper bound to the application context. */
public final class ContextHelper {
    public final Context context;
    public final byte kind;

    public ContextHelper(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }
}
