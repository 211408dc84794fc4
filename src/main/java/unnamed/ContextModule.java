package unnamed;

import android.content.Context;

/** Stands for a dagger module that provides the application context. */
public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
