package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * Stands for Guava's AbstractMapBasedMultimap.WrappedList: the live list of one key's values.
 * A sublist view keeps its parent, which owns the map entry.
 */
public class KeyedListView extends AbstractList {
    public final BackingMultimap source;
    public final Object key;
    public List delegate;
    public final KeyedListView parent;
    private final List parentDelegate;

    public KeyedListView(BackingMultimap source, Object key, List list, KeyedListView parent) {
        this.source = source;
        this.key = key;
        this.delegate = list;
        this.parent = parent;
        this.parentDelegate = parent == null ? null : parent.delegate;
    }

    // An emptied list may have been replaced in the map by a new one for the same key.
    private void refresh() {
        if (parent != null) {
            parent.refresh();
            if (parent.delegate != parentDelegate) throw new java.util.ConcurrentModificationException();
        } else if (delegate.isEmpty()) {
            List current = (List) source.map.get(key);
            if (current != null) delegate = current;
        }
    }

    private void addToMap() {
        if (parent != null) parent.addToMap();
        else source.map.put(key, delegate);
    }

    private void removeIfEmpty() {
        if (parent != null) parent.removeIfEmpty();
        else if (delegate.isEmpty()) source.map.remove(key);
    }

    @Override
    public Object get(int index) {
        refresh();
        return delegate.get(index);
    }

    @Override
    public int size() {
        refresh();
        return delegate.size();
    }

    @Override
    public Object set(int index, Object element) {
        refresh();
        return delegate.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        refresh();
        boolean wasEmpty = delegate.isEmpty();
        delegate.add(index, element);
        source.totalSize++;
        if (wasEmpty) addToMap();
    }

    @Override
    public Object remove(int index) {
        refresh();
        Object removed = delegate.remove(index);
        source.totalSize--;
        removeIfEmpty();
        return removed;
    }
}
