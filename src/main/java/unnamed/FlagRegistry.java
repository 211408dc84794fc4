package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Registers flags by key; the same key always gives the same flag. */
public final class FlagRegistry {
    public static final FlagRegistry shared = new FlagRegistry();
    public static final FlagRegistry INSTANCE = shared;
    /** The ads SDK's flag store, read through this registry. */
    public final SettingStore store = ConfigHolder2.INSTANCE.settings;
    private final Map<String, Flag> flags = new LinkedHashMap<>();

    public synchronized Flag booleanFlag(String key, boolean defaultValue) {
        Flag flag = flags.get(key);
        if (flag == null) {
            flag = new Flag(key, defaultValue);
            flags.put(key, flag);
        }
        return flag;
    }
}
