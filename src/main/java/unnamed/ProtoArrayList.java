/** Stands for protobuf-lite's ProtobufArrayList. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ProtoArrayList extends MutableProtoList {
    public static final ProtoArrayList EMPTY = new ProtoArrayList(new ArrayList(0), false);
    private final List items;

    private ProtoArrayList(List items, boolean mutable) {
        this.items = items;
        this.isMutable = mutable;
    }

    @Override
    public ProtoList mutableCopyWithCapacity(int capacity) {
        ArrayList copy = new ArrayList(Math.max(capacity, items.size()));
        copy.addAll(items);
        return new ProtoArrayList(copy, true);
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
        ensureIsMutable();
        return items.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        ensureIsMutable();
        items.add(index, element);
        modCount++;
    }

    @Override
    public Object remove(int index) {
        ensureIsMutable();
        modCount++;
        return items.remove(index);
    }
}
