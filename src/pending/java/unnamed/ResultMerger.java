package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ResultMerger {
    /**
     * Later entries overwrite earlier values for the same key, while each key keeps the position
     * where it first appeared. An empty list builds an empty result.
     */
    public KeyValueData merge(ArrayList state) {
        ValueBuilder builder = new ValueBuilder((byte) 8);
        LinkedHashMap results = new LinkedHashMap();
        Iterator iterator = state.iterator();
        while (iterator.hasNext()) {
            KeyValueData data = (KeyValueData) iterator.next();
            Map parts = Collections.unmodifiableMap(data.values);
            results.putAll(parts);
        }
        builder.putAll(results);
        return builder.build();
    }
}
