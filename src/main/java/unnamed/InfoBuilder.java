package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Collects named values of an image and builds an unmodifiable snapshot of them. */
public final class InfoBuilder {
    public final LinkedHashMap values = new LinkedHashMap();

    public InfoBuilder put(String name, Object value) {
        values.put(name, value);
        return this;
    }

    public Map build() {
        return Collections.unmodifiableMap(new LinkedHashMap(values));
    }
}
