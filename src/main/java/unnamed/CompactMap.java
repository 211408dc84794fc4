package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

/** Stands for Guava's CompactHashMap: keys and values in parallel arrays, moved to a delegate Map once large. */
public class CompactMap extends AbstractMap {
    private static final int MAX_ARRAY_SIZE = 64;
    private Object[] keys = new Object[4];
    private Object[] values = new Object[4];
    private int count;
    private Map delegate;

    public Object[] keyArray() {
        return keys;
    }

    public Object[] valueArray() {
        return values;
    }

    public Map delegateOrNull() {
        return delegate;
    }

    public int indexOfKey(Object key) {
        for (int i = 0; i < count; i++) {
            if (Objects.equals(keys[i], key)) return i;
        }
        return -1;
    }

    @Override
    public int size() {
        return delegate != null ? delegate.size() : count;
    }

    @Override
    public boolean containsKey(Object key) {
        return delegate != null ? delegate.containsKey(key) : indexOfKey(key) != -1;
    }

    @Override
    public Object get(Object key) {
        if (delegate != null) return delegate.get(key);
        int index = indexOfKey(key);
        return index == -1 ? null : values[index];
    }

    @Override
    public Object put(Object key, Object value) {
        if (delegate != null) return delegate.put(key, value);
        int index = indexOfKey(key);
        if (index != -1) {
            Object old = values[index];
            values[index] = value;
            return old;
        }
        if (count == keys.length) {
            if (count >= MAX_ARRAY_SIZE) {
                Map map = new LinkedHashMap();
                for (int i = 0; i < count; i++) map.put(keys[i], values[i]);
                delegate = map;
                return map.put(key, value);
            }
            keys = Arrays.copyOf(keys, count * 2);
            values = Arrays.copyOf(values, count * 2);
        }
        keys[count] = key;
        values[count] = value;
        count++;
        return null;
    }

    @Override
    public Object remove(Object key) {
        if (delegate != null) return delegate.remove(key);
        int index = indexOfKey(key);
        if (index == -1) return null;
        Object old = values[index];
        removeAt(index);
        return old;
    }

    private void removeAt(int index) {
        System.arraycopy(keys, index + 1, keys, index, count - index - 1);
        System.arraycopy(values, index + 1, values, index, count - index - 1);
        count--;
        keys[count] = null;
        values[count] = null;
    }

    @Override
    public Set entrySet() {
        if (delegate != null) return delegate.entrySet();
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new Iterator() {
                    int next;
                    int last = -1;

                    @Override
                    public boolean hasNext() {
                        return next < count;
                    }

                    @Override
                    public Object next() {
                        if (next >= count) throw new NoSuchElementException();
                        last = next;
                        return new ArrayMapEntry(CompactMap.this, next++);
                    }

                    @Override
                    public void remove() {
                        if (last == -1) throw new IllegalStateException();
                        removeAt(last);
                        next = last;
                        last = -1;
                    }
                };
            }

            @Override
            public int size() {
                return count;
            }
        };
    }
}
