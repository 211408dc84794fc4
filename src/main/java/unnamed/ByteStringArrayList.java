/** Stands for protobuf's LazyStringArrayList holding byte strings. */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class ByteStringArrayList extends AbstractList implements ByteStringList, RandomAccess {
    public static final ByteStringArrayList EMPTY = new ByteStringArrayList(Collections.emptyList());
    private final List items;

    public ByteStringArrayList() {
        this(new ArrayList());
    }

    private ByteStringArrayList(List items) {
        this.items = items;
    }

    @Override
    public ImmutableBytes getByteString(int index) {
        Object item = items.get(index);
        return item instanceof ImmutableBytes ? (ImmutableBytes) item : new ImmutableBytes(((ByteSequence) item).bytes);
    }

    @Override
    public ByteStringList getUnmodifiableView() {
        return new ByteStringArrayList(Collections.unmodifiableList(items));
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public Object set(int index, Object element) {
        return items.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        items.add(index, element);
        modCount++;
    }

    @Override
    public Object remove(int index) {
        modCount++;
        return items.remove(index);
    }
}
