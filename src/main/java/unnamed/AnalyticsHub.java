package unnamed;

import android.os.SystemClock;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stands for media3's DefaultAnalyticsCollector: sends each event with its time to the listeners. */
public final class AnalyticsHub {
    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    public long currentEventTime() {
        return SystemClock.elapsedRealtime();
    }

    public void dispatch(long eventTimeMs, int eventType, Object event) {
        for (Listener listener : listeners) {
            listener.onEvent(eventTimeMs, eventType, event);
        }
    }

    public interface Listener {
        void onEvent(long eventTimeMs, int eventType, Object event);
    }
}
