package unnamed;

import android.util.Log;

/** Stands for the ads SDK's exception reporter: logs the exception under its tag. */
public final class AdErrorReporter {
    public void report(String tag, Throwable error) {
        Log.w("Ads", tag, error);
    }
}
