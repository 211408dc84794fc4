package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Builds firebase-encoders field properties (see OptionMaps). */
public final class Descriptors {
    public static HashMap annotate(Class key, Object option) {
        return OptionMaps.entry(key, option);
    }

    public static FieldTag withIndex(Map map, int tag) {
        return OptionMaps.indexed(map, tag);
    }

    public static Map register(Map map) {
        return OptionMaps.build(map);
    }
}
