package unnamed;

import android.util.Log;

/** Stands for Play Core's service logger: info lines under its tag. */
public final class ServiceLogger {
    public final String tag;

    public ServiceLogger(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        Log.i(tag, message);
    }
}
