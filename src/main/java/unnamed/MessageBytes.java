/** Serialized message bytes handed to a parseFrom. */
package unnamed;

import com.google.protobuf.ByteString;

public final class MessageBytes {
    public final ByteString bytes;

    public MessageBytes(ByteString bytes) {
        this.bytes = bytes;
    }
}
