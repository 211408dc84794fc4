package unnamed;

import androidx.collection.ArrayMap;

/** Stands for the ArrayMap of named targets (groups and paths by name) in a vector drawable. */
public class KeyedMap extends ArrayMap<String, Object> {
    public KeyedMap(int capacity) {
        super(capacity);
    }
}
