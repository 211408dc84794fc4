/** Stands for Tink's Bytes.xor over ByteBuffers. */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferXor {
    /** Writes len bytes of x XOR y to output, advancing all three buffers. */
    public static void xorInto(ByteBuffer output, ByteBuffer x, ByteBuffer y, int len) {
        if (len < 0 || x.remaining() < len || y.remaining() < len || output.remaining() < len) {
            throw new IllegalArgumentException(
                    "That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        for (int i = 0; i < len; i++) {
            output.put((byte) (x.get() ^ y.get()));
        }
    }
}
