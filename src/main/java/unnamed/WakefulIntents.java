package unnamed;

import android.content.Intent;
import android.os.PowerManager;

// Wakeful intents carry a flag; completing one clears the flag and releases the wake lock held for it.
public final class WakefulIntents {
    static final String EXTRA_WAKEFUL_INTENT = "com.google.firebase.iid.WakeLockHolder.wakefulintent";
    static PowerManager.WakeLock wakeLock;

    public static void completeIntent(Intent intent) {
        synchronized (WakefulIntents.class) {
            if (wakeLock != null && intent.getBooleanExtra(EXTRA_WAKEFUL_INTENT, false)) {
                intent.putExtra(EXTRA_WAKEFUL_INTENT, false);
                wakeLock.release();
            }
        }
    }
}
