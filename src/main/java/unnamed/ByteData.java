package unnamed;

import com.google.protobuf.ByteString;

/** Immutable bytes, e.g. the unknown fields a message keeps to write them back. */
public final class ByteData {
    public static final ByteData EMPTY = new ByteData(ByteString.EMPTY);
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
