package unnamed;

import android.content.SharedPreferences;

import java.lang.ref.Reference;
import java.util.concurrent.Executor;

/** Stands for firebase-messaging's TopicsStore: the pending topic operations, shared through a weak reference. */
public final class SharedPrefsStore {
    public static Reference instanceRef;
    public final SharedPreferences preferences;
    public final Executor executor;
    public PrefsQueue queue;

    public SharedPrefsStore(SharedPreferences preferences, Executor executor) {
        this.preferences = preferences;
        this.executor = executor;
    }

}
