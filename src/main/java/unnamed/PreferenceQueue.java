package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

// A queue of string operations mirrored to shared preferences.
public final class PreferenceQueue {
    public final SharedPreferences preferences;
    public final ArrayDeque operationQueue = new ArrayDeque();

    public PreferenceQueue(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
