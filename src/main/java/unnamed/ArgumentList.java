/** Stands for kotlin.jvm.internal.SpreadBuilder: collects spread arguments and single ones into one list. */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class ArgumentList {
    public final ArrayList<Object> list;

    public ArgumentList(int capacity) {
        this.list = new ArrayList<>(capacity);
    }

    public void addAll(Object[] values) {
        Collections.addAll(list, values);
    }

    /** Adds the last single argument. */
    public void seal(Object value) {
        list.add(value);
    }
}
