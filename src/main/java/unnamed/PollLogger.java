package unnamed;

import android.util.Log;

/** Stands for the ads SDK's preloader log: one debug line per poll. */
public final class PollLogger {
    public void logPoll() {
        Log.d("Ads", "Polling preloaded ads.");
    }
}
