package unnamed;

import java.io.IOException;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/** The device's time zone. */
public final class TimeZoneConstants {
    public static final TimeZone DEFAULT_ZONE = TimeZone.getDefault();

    /** OkHttp's UTC zone for HTTP dates. */
    public static final TimeZone defaultZone = TimeZone.getTimeZone("GMT");

    /**
     * Reads and drops the rest of a response body within timeoutMillis, so the connection can be
     * reused; false when that failed or took too long.
     */
    public static boolean discard(ResponseBodySource source, int timeoutMillis) {
        IoTimeout timeout = source.timeout.delegate;
        boolean hadDeadline = timeout.hasDeadline;
        long previousDeadline = timeout.deadlineNanoTime;
        long now = System.nanoTime();
        timeout.deadlineNanoTime(now + TimeUnit.MILLISECONDS.toNanos(timeoutMillis));
        try {
            while (source.read(new DataBuffer(), 8192) != -1L) {
                timeout.throwIfReached();
            }
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            if (hadDeadline) timeout.deadlineNanoTime(previousDeadline);
            else timeout.clearDeadline();
        }
    }
}
