package unnamed;

import com.google.protobuf.ByteString;

/** Immutable bytes, e.g. the unknown fields a message keeps to write them back. */
public class ByteData {
    public static final LiteralByteData EMPTY = new LiteralByteData(ByteString.EMPTY);
    public final ByteString bytes;

    public ByteData(ByteString bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.size();
    }

    public ByteData concat(ByteData other) {
        return new ByteData(bytes.concat(other.bytes));
    }
}
