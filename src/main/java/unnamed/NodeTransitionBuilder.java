package unnamed;

import java.util.Arrays;

/**
 * Stands for Kotlin's MapBuilder: entries appended to slots 0..end, a removed slot marked -1 in
 * entries, and modCount counting structural changes for its iterators.
 */
public final class NodeTransitionBuilder {
    public Object[] keys = new Object[8];
    public Object[] values = new Object[8];
    public int[] entries = new int[8];
    public int end;
    public int modCount;
    public boolean readOnly;

    public void put(Object key, Object value) {
        prepareForRemoval();
        if (end == keys.length) {
            keys = Arrays.copyOf(keys, end * 2);
            values = Arrays.copyOf(values, end * 2);
            entries = Arrays.copyOf(entries, end * 2);
        }
        keys[end] = key;
        values[end] = value;
        entries[end] = key == null ? 0 : key.hashCode() & Integer.MAX_VALUE;
        end++;
        modCount++;
    }

    /** Changes are refused once the builder was built. */
    public void prepareForRemoval() {
        if (readOnly) throw new UnsupportedOperationException();
    }

    public void removeAt(int index) {
        keys[index] = null;
        values[index] = null;
        entries[index] = -1;
        modCount++;
    }
}
