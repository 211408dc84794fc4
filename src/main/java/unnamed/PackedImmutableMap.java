package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/** Stands for Guava's RegularImmutableMap: keys and values interleaved in one array. */
public final class PackedImmutableMap extends AbstractMap {
    public final Object[] keysAndValues;
    public final int size;

    public PackedImmutableMap(Object[] keysAndValues, int size) {
        this.keysAndValues = keysAndValues;
        this.size = size;
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new MapEntryList(PackedImmutableMap.this).iterator();
            }

            @Override
            public int size() {
                return size;
            }
        };
    }
}
