/*
 * NavigableSet view over the keys of a NavigableMap tied to a multimap. Point queries call the
 * map's key methods directly. Range and descending views wrap the matching submap view in a new
 * NavigableKeySetView for the same multimap. The poll methods remove keys through an iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedSet;

public final class NavigableKeySetView extends SortedKeySetView implements NavigableSet {
    public final MultimapBase multimap;

    public NavigableKeySetView(MultimapBase multimapBase, NavigableMap navigableMap) {
        super(multimapBase, navigableMap);
        this.multimap = multimapBase;
    }

    @Override
    public final Object ceiling(Object k) {
        // Returns null when no key is ≥ k; floor, higher and lower follow the same rule for their
        // own bounds.
        return sortedMap().ceilingKey(k);
    }

    @Override
    public final Iterator descendingIterator() {
        // Each call builds a fresh descending view to iterate.
        return descendingSet().iterator();
    }

    @Override
    public final NavigableSet descendingSet() {
        return new NavigableKeySetView(this.multimap, sortedMap().descendingMap());
    }

    @Override
    public final Object floor(Object k) {
        return sortedMap().floorKey(k);
    }

    @Override
    public final NavigableSet headSet(Object k, boolean z) {
        return new NavigableKeySetView(this.multimap, sortedMap().headMap(k, z));
    }

    @Override
    public final Object higher(Object k) {
        return sortedMap().higherKey(k);
    }

    @Override
    public final Object lower(Object k) {
        return sortedMap().lowerKey(k);
    }

    @Override
    public final Object pollFirst() {
        // An empty set gives null; otherwise the first key is read and then removed through the
        // same iterator.
        Iterator iterator = iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        Object key = iterator.next();
        iterator.remove();
        return key;
    }

    @Override
    public final Object pollLast() {
        Iterator it = descendingIterator();
        if (!it.hasNext()) {
            return null;
        }
        Object next = it.next();
        it.remove();
        return next;
    }

    @Override
    public final SortedSet headSet(Object k) {
        return headSet(k, false);
    }

    @Override
    public final NavigableSet subSet(Object k, boolean z, Object k2, boolean z2) {
        return new NavigableKeySetView(this.multimap, sortedMap().subMap(k, z, k2, z2));
    }

    @Override
    public final NavigableSet tailSet(Object k, boolean z) {
        return new NavigableKeySetView(this.multimap, sortedMap().tailMap(k, z));
    }

    @Override
    public final SortedSet subSet(Object k, Object k2) {
        // The lower bound is inclusive and the upper exclusive: keys 1–6 with subSet(2, 5) give 2,
        // 3, 4.
        return subSet(k, true, k2, false);
    }

    @Override
    public final SortedSet tailSet(Object k) {
        return tailSet(k, true);
    }

    @Override
    public final NavigableMap sortedMap() {
        // Relies on the inherited map field holding the NavigableMap passed to the constructor.
        return (NavigableMap) map;
    }
}
