package unnamed;

import androidx.media3.common.util.Log;

/** Log outlines of the player. */
public final class Logs {
    public static void warn(String message) {
        Log.w("ExoPlayerImplInternal", message);
    }

    /** Logs through OneSignal's logging. */
    public static void log(com.onesignal.debug.LogLevel level, String message, Throwable throwable) {
        com.onesignal.debug.internal.logging.Logging.log(level, message, throwable);
    }
}
