package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Builds the property maps of firebase-encoders field descriptors: annotation class to tag option. */
public final class OptionMaps {
    public static HashMap mapOf(Class key, Object option) {
        HashMap map = new HashMap();
        map.put(key, option);
        return map;
    }

    public static HashMap entry(Class key, Object option) {
        return mapOf(key, option);
    }

    /** The map's option again, under the given tag. */
    public static FieldTag indexed(Map map, int tag) {
        return ((FieldTag) map.values().iterator().next()).withTag(tag);
    }

    public static Map build(Map map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }
}
