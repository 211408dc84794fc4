package unnamed;

import android.os.Handler;
import android.os.Looper;
import androidx.media3.common.util.Util;

/** Outlines of media3's Util. */
public final class Fields {
    public static final String TAG = "ExoPlayerImpl";

    public static String keyFor(int field) {
        return Util.intToStringMaxRadix(field);
    }

    public static String key(int field) {
        return Util.intToStringMaxRadix(field);
    }

    public static long usToMs(long timeUs) {
        return Util.usToMs(timeUs);
    }

    public static boolean postOrRun(Handler handler, Runnable runnable) {
        return Util.postOrRun(handler, runnable);
    }

    /** A handler on the given looper, or on the current (else main) looper when null. */
    public static Handler createHandler(Looper looper) {
        return looper == null ? Util.createHandlerForCurrentOrMainLooper() : Util.createHandler(looper, null);
    }
}
