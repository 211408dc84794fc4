package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Stands for firebase-messaging's SharedPreferencesQueue: a queue of strings kept in shared preferences
 * under a key, joined by a separator.
 */
public final class PrefsQueue {
    public final SharedPreferences preferences;
    public final String key;
    public final String separator;
    public final Executor executor;
    public final ArrayDeque<String> items = new ArrayDeque<>();

    public PrefsQueue(SharedPreferences preferences, String key, String separator, Executor executor) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
        this.executor = executor;
    }

    public void load() {
        synchronized (items) {
            items.clear();
            String stored = preferences.getString(key, "");
            if (stored.isEmpty() || !stored.contains(separator)) {
                return;
            }
            for (String item : stored.split(separator, -1)) {
                if (!item.isEmpty()) {
                    items.add(item);
                }
            }
        }
    }

}
