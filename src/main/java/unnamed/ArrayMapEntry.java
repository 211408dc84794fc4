/*
 * Gives a live Map.Entry view of one key in a CompactMap. The value is never stored here. When the
 * map has a delegate map, reads and writes go straight to it. Otherwise the entry keeps an index
 * into the map's parallel key and value arrays, and checks that index again before each use, since
 * the arrays can shift after the entry was made.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class ArrayMapEntry implements Map.Entry {
    public final CompactMap map;
    public final Object key;
    /**
     * A cached position in the key and value arrays. It may be stale, and -1 marks the key as
     * absent.
     */
    public int index;

    public ArrayMapEntry(CompactMap map, int index) {
        this.map = Objects.requireNonNull(map);
        this.key = map.keyArray()[index];
        this.index = index;
    }

    public void refreshIndex() {
        // The index is looked up again when it is -1, lies past the current size, or now points at
        // a different key. For example, if removals left 3 items and index is 5, the key is
        // searched for afresh.
        if (this.index == -1 || this.index >= this.map.size() || !Objects.equals(this.key, this.map.keyArray()[this.index])) {
            this.index = this.map.indexOfKey(this.key);
        }
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Map.Entry)) return false;

        Map.Entry other = (Map.Entry) object;
        // Follows the Map.Entry contract, so an entry equals any Map.Entry whose key and current
        // value match, even one from another map.
        return Objects.equals(this.getKey(), other.getKey())
                && Objects.equals(this.getValue(), other.getValue());
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        Map delegate = this.map.delegateOrNull();
        if (delegate != null) {
            return delegate.get(this.key);
        } else {
            this.refreshIndex();
            return this.index == -1 ? null : this.map.valueArray()[this.index];
        }
    }

    @Override
    public int hashCode() {
        Object keyValue = this.getKey();
        Object value = this.getValue();

        // This is the Map.Entry hash, key hash XOR value hash with null counted as 0, so it stays
        // consistent with equals.
        return (keyValue == null ? 0 : keyValue.hashCode())
                ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public Object setValue(Object value) {
        Map delegate = this.map.delegateOrNull();
        if (delegate != null) {
            return delegate.put(this.key, value);
        } else {
            this.refreshIndex();
            // If the key has been removed, setting a value puts it back through map.put and
            // returns null. The index stays -1 until the next refreshIndex finds it again.
            if (this.index == -1) {
                this.map.put(this.key, value);
                return null;
            } else {
                Object oldValue = this.map.valueArray()[this.index];
                this.map.valueArray()[this.index] = value;
                return oldValue;
            }
        }
    }

    @Override
    public String toString() {
        String keyStr = String.valueOf(this.getKey());
        String valueStr = String.valueOf(this.getValue());
        // The capacity is exactly key length + 1 for "=" + value length, so the builder never
        // grows.
        StringBuilder sb = new StringBuilder(keyStr.length() + 1 + valueStr.length());

        return Errors.appendAll(sb, keyStr, "=", valueStr);
    }
}
