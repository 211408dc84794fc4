package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.util.Util;

/** Bitrate arithmetic of media3's seekers. */
public final class MediaMath {
    /** Bits per second for byteCount bytes over durationUs, or C.RATE_UNSET_INT if unknown. */
    public static int averageBitrate(long byteCount, long durationUs) {
        if (durationUs == C.TIME_UNSET || durationUs <= 0) {
            return C.RATE_UNSET_INT;
        }
        long bitrate = Util.scaleLargeTimestamp(byteCount, 8L * C.MICROS_PER_SECOND, durationUs);
        return bitrate > 0 && bitrate <= Integer.MAX_VALUE ? (int) bitrate : C.RATE_UNSET_INT;
    }
}
