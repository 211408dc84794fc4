/*
 * Presents a packed map's entries as an immutable list view. Entry i is read from keysAndValues
 * slots 2i and 2i+1, and each get wraps them in a new immutable entry.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.AbstractMap;
import java.util.Objects;

public final class MapEntryList extends ImmutableLists {
    public final PackedImmutableMap map;

    public MapEntryList(PackedImmutableMap map){
        this.map = map;
    }

    @Override
    public int size(){
        return map.size;
    }

    @Override
    public boolean isPartialView(){
        // Partial because the list reads the map's array instead of holding its own.
        return true;
    }

    @Override
    public Object get(int index) {
        Preconditions.checkElementIndex(index, map.size);
        Object[] entries = map.keysAndValues;
        Object key = entries[index * 2];
        Objects.requireNonNull(key);

        Object value = entries[index * 2 + 1];
        Objects.requireNonNull(value);

        return new AbstractMap.SimpleImmutableEntry(key, value);
    }
}
