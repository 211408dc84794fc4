/** Stands for protobuf's LazyStringList as a repeated bytes field holds it. */
package unnamed;

import java.util.List;

public interface ByteStringList extends List {
    ImmutableBytes getByteString(int index);

    ByteStringList getUnmodifiableView();
}
