package unnamed;

import androidx.datastore.preferences.SharedPreferencesMigrationKt;

import java.util.LinkedHashSet;

/** The datastore's "migrate all keys" set. */
public final class DefaultSet {
    public static final LinkedHashSet values = (LinkedHashSet) SharedPreferencesMigrationKt.getMIGRATE_ALL_KEYS();
    public static final LinkedHashSet INSTANCE = values;
}
