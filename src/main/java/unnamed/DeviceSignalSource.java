package unnamed;

import android.content.Context;

/** Stands for the ads SDK's signal source reading device state from the context. */
public final class DeviceSignalSource {
    public final Context context;

    public DeviceSignalSource(Context context) {
        this.context = context;
    }
}
