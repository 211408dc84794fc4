package unnamed;

import android.os.Handler;
import androidx.media3.common.util.Util;

/** Outlines of media3's Util. */
public final class StringConstants {
    public static final String VALUE = Util.DEVICE_DEBUG_INFO;

    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        return Util.binarySearchFloor(array, value, inclusive, true);
    }

    public static Handler createMainHandler() {
        return Util.createHandlerForCurrentOrMainLooper();
    }
}
