/** Stands for protobuf-lite's AbstractProtobufList: a ProtoList that is frozen once shared. */
package unnamed;

import java.util.AbstractList;

public abstract class MutableProtoList extends AbstractList implements ProtoList {
    public boolean isMutable = true;

    public final void ensureIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
