package unnamed;

import android.content.Context;

import java.util.Set;

/** Stands for the ads SDK's app-level component: the context, its registered listeners and the core services. */
public final class AppComponent {
    public final Context context;
    public final Set listeners;
    public final CoreServices core;

    public AppComponent(Context context, Set listeners, CoreServices core) {
        this.context = context;
        this.listeners = listeners;
        this.core = core;
    }
}
