package unnamed;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String origin, String name, Bundle params, boolean direct, boolean checked, long timestamp, long elapsed);
}
