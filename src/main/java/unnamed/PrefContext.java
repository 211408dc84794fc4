package unnamed;

import android.content.SharedPreferences;

/** Stands for the ads SDK's flag store context: the preferences the flags are read from. */
public final class PrefContext {
    public final SharedPreferences prefs;

    public PrefContext(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
