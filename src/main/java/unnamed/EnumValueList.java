package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** Stands for Kotlin's EnumEntriesList: an enum's values() array as an immutable list. */
public final class EnumValueList<E> extends AbstractList<E> implements EnumValues<E>, RandomAccess {
    private final E[] entries;

    public EnumValueList(E[] entries) {
        this.entries = entries;
    }

    @Override
    public E get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
