/** Stands for protobuf's ByteString.Output: collects written bytes into ImmutableBytes. */
package unnamed;

import java.io.ByteArrayOutputStream;

public final class BytesOutput extends ByteArrayOutputStream {
    public final byte kind;

    public BytesOutput(byte kind) {
        this.kind = kind;
    }

    public synchronized ImmutableBytes toBytes() {
        return new ImmutableBytes(toByteArray());
    }
}
