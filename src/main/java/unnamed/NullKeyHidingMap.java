/*
 * Presents a Map view of the delegate in which an entry whose key is null is hidden. containsKey,
 * get, size, isEmpty, keySet, entrySet, values, containsValue and hashCode all act as if that
 * entry were absent. The entry views build on entrySet, which filters the delegate's entries with
 * KeyPredicates.ENTRY_KEY_NOT_NULL. Writes (put, putAll, remove, clear) go straight to the
 * delegate, so put(null, v) stores an entry that reads then hide, and remove(null) can still drop
 * it.
 */
package unnamed;

import com.google.common.collect.ForwardingObject;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NullKeyHidingMap extends ForwardingObject implements Map {
    public final Map delegate;

    public NullKeyHidingMap(Map map) {
        this.delegate = map;
    }

    @Override // java.util.Map
    public final void clear() {
        this.delegate.clear();
    }

    @Override // java.util.Map
    public final boolean containsKey(Object obj) {
        return obj != null && this.delegate.containsKey(obj);
    }

    @Override // java.util.Map
    public final boolean containsValue(Object obj) {
        // Scans only the filtered entries, so a value held under the null key is never found; a
        // null argument matches entries whose value is null.
        Iterator iterator = ((FilteredSet) entrySet()).iterator();
        iterator.getClass();
        if (obj == null) {
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
            } while (((Map.Entry) iterator.next()).getValue() != null);
        } else {
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
            } while (!obj.equals(((Map.Entry) iterator.next()).getValue()));
        }
        return true;
    }

    @Override // java.util.Map
    public final Set entrySet() {
        return SetUtil.filter(this.delegate.entrySet(), KeyPredicates.ENTRY_KEY_NOT_NULL);
    }

    @Override // java.util.Map
    public final boolean equals(Object obj) {
        // Null is never equal; otherwise MapUtil.equalsMap compares against this filtered view,
        // not the raw delegate.
        return obj != null && MapUtil.equalsMap(obj, this);
    }

    @Override // java.util.Map
    public final Object get(Object obj) {
        if (obj == null) {
            return null;
        }
        // The result is cast to List, so the delegate's values must be lists; an absent key yields
        // whatever the delegate returns for it.
        return (List) this.delegate.get(obj);
    }

    @Override // java.util.Map
    public final int hashCode() {
        return SetUtil.hashCodeOf(entrySet());
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        Map map = this.delegate;
        // Example: a delegate holding only {null=x} has size 1 and contains the null key, so this
        // view reports empty.
        return map.isEmpty() || (map.size() == 1 && map.containsKey(null));
    }

    @Override // java.util.Map
    public final Set keySet() {
        return SetUtil.filter(this.delegate.keySet(), KeyPredicates.KEY_NOT_NULL);
    }

    /**
     * Returns the unfiltered delegate, with the null-key entry included.
     */
    @Override // com.google.common.collect.ForwardingObject
    public final Object delegate() {
        return this.delegate;
    }

    @Override // java.util.Map
    public final Object put(Object obj, Object obj2) {
        return this.delegate.put(obj, obj2);
    }

    @Override // java.util.Map
    public final void putAll(Map map) {
        this.delegate.putAll(map);
    }

    @Override // java.util.Map
    public final Object remove(Object obj) {
        return this.delegate.remove(obj);
    }

    @Override // java.util.Map
    public final int size() {
        Map map = this.delegate;
        // Example: a delegate {null=x, k=y} gives 2 - 1 = 1.
        return map.size() - (map.containsKey(null) ? 1 : 0);
    }

    @Override // java.util.Map
    public final Collection values() {
        // Like keySet and entrySet, this is filtered and excludes the null key's value.
        return new AbstractCollection() {
            @Override
            public Iterator iterator() {
                // Iteration walks the filtered entry set, and remove goes through that set's
                // iterator, so the values follow the same hiding as entrySet.
                final Iterator it = entrySet().iterator();
                return new Iterator() {
                    @Override
                    public boolean hasNext() {
                        return it.hasNext();
                    }

                    @Override
                    public Object next() {
                        return ((Map.Entry) it.next()).getValue();
                    }

                    @Override
                    public void remove() {
                        it.remove();
                    }
                };
            }

            @Override
            public int size() {
                // The size matches the filtered map, so it stays consistent with what the iterator
                // yields.
                return NullKeyHidingMap.this.size();
            }
        };
    }
}
