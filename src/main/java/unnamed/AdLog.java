package unnamed;

import android.util.Log;

public final class AdLog {
    public static int level = Log.INFO;

    public static void error(String message) {
        Log.e("Ads", message);
    }

    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void report() {
        Log.d("Ads", "Tracked ad view reported.");
    }
}
