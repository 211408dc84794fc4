package unnamed;

import androidx.media3.common.util.Util;

/** Device facts of media3's Util. */
public final class PlatformUtil {
    public static final String deviceName = Util.DEVICE;
}
