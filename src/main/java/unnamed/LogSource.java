/** Stands for com.onesignal.debug.LogLevel under the name the renamed OneSignal code uses. */
package unnamed;

import com.onesignal.debug.LogLevel;

public final class LogSource {
    public static final LogLevel ERROR = LogLevel.ERROR;
    public static final LogLevel INFO = LogLevel.INFO;
    public static final LogLevel VERBOSE = LogLevel.VERBOSE;

    private LogSource() {
    }
}
