package unnamed;

import java.util.Map;

/** Stands for Guava's Maps.equalsImpl. */
public final class MapUtil {
    public static boolean equalsMap(Object object, Map map) {
        if (map == object) return true;
        return object instanceof Map && map.entrySet().equals(((Map) object).entrySet());
    }
}
