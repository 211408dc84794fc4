package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** Stands for the ads SDK's preloader event log: events are buffered until flushed to the log. */
public final class FlowCollector2 {
    private final List<String> events = new ArrayList<>();

    public synchronized void logEvent(String event, String detail, long timestamp, int retryCount, int pageIndex, String unitId, AdSession session, String sessionId) {
        events.add(event + " " + detail + " t=" + timestamp + " retry=" + retryCount + " page=" + pageIndex
                + " unit=" + unitId + " format=" + (session == null ? null : session.format) + " session=" + sessionId);
    }

    public synchronized void flush() {
        for (String event : events) {
            Log.d("Ads", event);
        }
        events.clear();
    }
}
