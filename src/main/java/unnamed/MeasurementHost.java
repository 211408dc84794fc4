package unnamed;

import android.content.Context;

public final class MeasurementHost {
    public Context context;
    public HostLogger logger;

    public static void checkInitialized(HostLogger component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
