package unnamed;

import android.util.Log;

/** Stands for the ads SDK's log line for a signal that could not be written. */
public final class FailureLog {
    public static void log() {
        Log.d("Ads", "Failed putting signal into the request.");
    }
}
