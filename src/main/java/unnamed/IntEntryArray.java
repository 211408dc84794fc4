/** Stands for protobuf-lite's IntArrayList. */
package unnamed;

import java.util.Arrays;

public final class IntEntryArray extends AbstractIntList implements IntEntries {
    public static final IntEntryArray EMPTY = new IntEntryArray(new int[0], 0, false);
    private int[] values;
    private int count;

    private IntEntryArray(int[] values, int count, boolean mutable) {
        this.values = values;
        this.count = count;
        this.mutable = mutable;
    }

    public IntEntryArray copyWithCapacity(int capacity) {
        return new IntEntryArray(Arrays.copyOf(values, Math.max(capacity, count)), count, true);
    }

    @Override
    public int getInt(int index) {
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + count);
        }
        return values[index];
    }

    @Override
    public Object get(int index) {
        return getInt(index);
    }

    @Override
    public int size() {
        return count;
    }

    @Override
    public void addInt(int value) {
        ensureMutable();
        if (count == values.length) {
            values = Arrays.copyOf(values, count * 3 / 2 + 1);
        }
        values[count++] = value;
        modCount++;
    }

    @Override
    public boolean add(Object value) {
        addInt((Integer) value);
        return true;
    }

    @Override
    public void removeAt(int index) {
        ensureMutable();
        getInt(index);
        System.arraycopy(values, index + 1, values, index, count - index - 1);
        count--;
        modCount++;
    }

    @Override
    public Object remove(int index) {
        int value = getInt(index);
        removeAt(index);
        return value;
    }
}
