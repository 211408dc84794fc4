package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stands for Guava's ImmutableMap (a shaded copy in Google's SDKs): read-only, in insertion order. */
public final class ImmutableMap {
    private final Map map;

    ImmutableMap(Map map) {
        this.map = Collections.unmodifiableMap(map);
    }

    /** Keys and values alternate in the array; the last argument (a builder) is not needed here. */
    public static ImmutableMap fromArray(int size, Object[] keysAndValues, Object builder) {
        LinkedHashMap map = new LinkedHashMap();
        for (int i = 0; i < size; i++) {
            map.put(keysAndValues[2 * i], keysAndValues[2 * i + 1]);
        }
        return new ImmutableMap(map);
    }

    public static MapBuilder builder() {
        return new MapBuilder();
    }

    public KeySet keySet() {
        return new KeySet(map.keySet());
    }

    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    public Object get(Object key) {
        return map.get(key);
    }

    /** The map's keys as Guava's ImmutableSet offers them. */
    public static final class KeySet {
        private final java.util.Set keys;

        KeySet(java.util.Set keys) {
            this.keys = keys;
        }

        public Iterator unmodifiableIterator() {
            return keys.iterator();
        }
    }
}
