/** Immutable bytes, e.g. a message's unknown fields or key material. */
package unnamed;

import com.google.protobuf.ByteString;

public final class ByteBlock {
    public static final ByteBlock EMPTY = new ByteBlock(ByteString.EMPTY);
    public final ByteString bytes;

    public ByteBlock(ByteString bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.size();
    }
}
