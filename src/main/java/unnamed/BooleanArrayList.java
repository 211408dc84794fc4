/*
 * A growable boolean buffer whose value is a copy cut to the used size and whose setCount only
 * ever enlarges the backing array.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanArrayList extends Counter2 {
    public boolean[] values;
    public int size;

    @Override
    public final int getCount() {
        return this.size;
    }

    @Override
    public final Object getValue() {
        return Arrays.copyOf(this.values, this.size);
    }

    @Override
    public final void setCount(int newSize) {
        boolean[] zArr = this.values;
        if (zArr.length < newSize) {
            // The new length is the larger of double the old length and the request: a length of 4
            // asked for 5 becomes 8, and asked for 10 becomes 10.
            int length = zArr.length * 2;
            if (newSize < length) {
                newSize = length;
            }
            this.values = Arrays.copyOf(zArr, newSize);
        }
    }
}
