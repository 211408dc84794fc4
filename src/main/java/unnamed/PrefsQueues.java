package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Executor;

/** Loads the topic operation queue kept in the messaging preferences. */
public final class PrefsQueues {
    public static PrefsQueue load(SharedPreferences preferences, Executor executor) {
        PrefsQueue queue = new PrefsQueue(preferences, "topic_operation_queue", ",", executor);
        queue.load();
        return queue;
    }
}
