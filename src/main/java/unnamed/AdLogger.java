package unnamed;

import android.util.Log;

/** Stands for the ads SDK's client logger (tag "Ads"). */
public final class AdLogger {
    public static int level = Log.INFO;

    public static void error(String message) {
        Log.e("Ads", message);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void warn(String message) {
        Log.w("Ads", message);
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
