/** Stands for OneSignal's dispatcher logging. */
package unnamed;

import com.onesignal.debug.internal.logging.Logging;

public final class DispatcherLog {
    public static final DispatcherLog INSTANCE = new DispatcherLog();

    private DispatcherLog() {
    }

    public static void warn(String message, Throwable throwable) {
        Logging.warn(message, throwable);
    }
}
