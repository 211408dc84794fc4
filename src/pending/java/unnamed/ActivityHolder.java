package unnamed;

import android.content.Context;

/** The context a BiometricProbe asks about. */
public final class ActivityHolder {
    public final Context context;

    public ActivityHolder(Context context) {
        this.context = context;
    }
}
