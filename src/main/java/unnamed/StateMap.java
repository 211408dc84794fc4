package unnamed;

import java.util.Arrays;

/** Stands for androidx.collection's SimpleArrayMap: keys and values in parallel arrays, in insertion order. */
public final class StateMap {
    public int size;
    private Object[] keys;
    private Object[] values;

    public StateMap(int capacity) {
        this.keys = new Object[Math.max(capacity, 4)];
        this.values = new Object[this.keys.length];
    }

    /** Stores the value under the key and returns the value it replaces, or null. */
    public Object put(Object key, Object value) {
        for (int i = 0; i < this.size; i++) {
            if (this.keys[i] == null ? key == null : this.keys[i].equals(key)) {
                Object old = this.values[i];
                this.values[i] = value;
                return old;
            }
        }
        if (this.size == this.keys.length) {
            this.keys = Arrays.copyOf(this.keys, this.size * 2);
            this.values = Arrays.copyOf(this.values, this.size * 2);
        }
        this.keys[this.size] = key;
        this.values[this.size] = value;
        this.size++;
        return null;
    }

    public Object keyAt(int index) {
        return this.keys[index];
    }

    public Object valueAt(int index) {
        return this.values[index];
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(this.keys[i]).append('=').append(this.values[i]);
        }
        return sb.append('}').toString();
    }
}
