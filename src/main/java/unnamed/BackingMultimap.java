package unnamed;

import java.util.Map;

/** Stands for Guava's AbstractMapBasedMultimap: a map from key to its value collection, and the value count. */
public abstract class BackingMultimap {
    public final Map map;
    public int totalSize;

    public BackingMultimap(Map map) {
        this.map = map;
    }
}
