package unnamed;

import android.os.HandlerThread;
import android.os.Looper;

/** Stands for the ads SDK's background looper thread, started on first use. */
public final class ThreadHelper {
    private HandlerThread thread;

    public synchronized Looper getLooper() {
        if (thread == null) {
            thread = new HandlerThread("AdsLooper");
            thread.start();
        }
        return thread.getLooper();
    }
}
