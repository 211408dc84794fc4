package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** A parsed HTTP status line. */
// Built with no arguments, it serves as Guava's ImmutableMap.Builder: entries in order, then build.
public final class MapBuilder {
    public final Protocol protocol;
    public final int code;
    public final String message;

    public MapBuilder(Protocol protocol, int code, String message) {
        this.protocol = protocol;
        this.code = code;
        this.message = message;
    }

    private final ArrayList<Object[]> entries = new ArrayList<>();

    public MapBuilder() {
        this(null, 0, null);
    }

    public MapBuilder put(Object key, Object value) {
        entries.add(new Object[] {key, value});
        return this;
    }

    public ImmutableMap build(boolean throwIfDuplicateKeys) {
        LinkedHashMap map = new LinkedHashMap();
        for (Object[] entry : entries) {
            if (map.put(entry[0], entry[1]) != null && throwIfDuplicateKeys) {
                throw new IllegalArgumentException("Multiple entries with same key: " + entry[0]);
            }
        }
        return new ImmutableMap(map);
    }
}
