package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Builds firebase-encoders field properties (see OptionMaps) under registry-style names. */
public final class Registry {
    public static HashMap forClass(Class key, Object option) {
        return OptionMaps.entry(key, option);
    }

    public static HashMap forType(Class key, Object option) {
        return OptionMaps.entry(key, option);
    }

    public static FieldTag withTag(Map map, int tag) {
        return OptionMaps.indexed(map, tag);
    }

    public static FieldTag withIndex(Map map, int tag) {
        return OptionMaps.indexed(map, tag);
    }

    public static Map register(Map map) {
        return OptionMaps.build(map);
    }
}
