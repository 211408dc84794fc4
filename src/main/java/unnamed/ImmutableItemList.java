package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

/** Stands for Guava's ImmutableList: an unmodifiable copy of the given items. */
public final class ImmutableItemList<E> extends AbstractList<E> implements RandomAccess {
    private final Object[] items;

    public ImmutableItemList(Collection<? extends E> items) {
        this.items = items.toArray();
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
