/** Stands for protobuf's ByteString as the old-style lite messages keep bytes and unknown fields. */
package unnamed;

import java.util.Arrays;

public final class ImmutableBytes extends ByteSequence {
    public static final ImmutableBytes EMPTY = new ImmutableBytes(new byte[0]);

    public ImmutableBytes(byte[] bytes) {
        super(bytes);
    }

    public ImmutableBytes concat(ImmutableBytes other) {
        if (other.size() == 0) {
            return this;
        }
        if (size() == 0) {
            return other;
        }
        byte[] joined = Arrays.copyOf(bytes, bytes.length + other.bytes.length);
        System.arraycopy(other.bytes, 0, joined, bytes.length, other.bytes.length);
        return new ImmutableBytes(joined);
    }
}
