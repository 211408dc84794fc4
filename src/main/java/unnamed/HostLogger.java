package unnamed;

import android.util.Log;

public final class HostLogger {
    public final Channel errorLog = new Channel();

    public static final class Channel {
        public void record(Throwable error, String message) {
            Log.e("FA", message, error);
        }
    }
}
