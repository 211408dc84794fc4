package unnamed;

import android.util.Log;

/** Stands for the measurement SDK's log channel of one level (tag "FA"). */
public final class MeasurementLogChannel {
    public final int priority;

    public MeasurementLogChannel(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, "FA", message);
    }

    public void logValue(Object value, String message) {
        Log.println(priority, "FA", message + ": " + value);
    }

    public void logValues(String message, Object first, Object second) {
        Log.println(priority, "FA", message + ": " + first + ", " + second);
    }
}
