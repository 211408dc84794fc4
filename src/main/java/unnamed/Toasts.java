package unnamed;

import android.content.Context;

/** Old name of MediaHelpers.showToast. */
public final class Toasts {
    public static void show(Context context, String message, int duration, int defaults) {
        MediaHelpers.showToast(context, message, duration, defaults);
    }
}
