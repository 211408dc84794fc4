package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** An immutable message holding entries by key; changes go through toBuilder(). */
public final class MapMessage {
    private final LinkedHashMap<String, MapEntry> map;

    public MapMessage() {
        this(new LinkedHashMap<>());
    }

    MapMessage(LinkedHashMap<String, MapEntry> map) {
        this.map = map;
    }

    public Map<String, MapEntry> getMap() {
        return Collections.unmodifiableMap(map);
    }

    /** Only a builder's own copy may be changed, after MapMessageBuilder.ensureMutable(). */
    public Map<String, MapEntry> getMutableMap() {
        return map;
    }

    public MapMessageBuilder toBuilder() {
        return new MapMessageBuilder(this);
    }
}
