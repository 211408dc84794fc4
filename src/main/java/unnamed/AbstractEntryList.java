/** Stands for protobuf-lite's AbstractProtobufList: a list that is frozen once shared. */
package unnamed;

import java.util.AbstractList;

public abstract class AbstractEntryList extends AbstractList {
    public boolean mutable = true;

    public final void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
