/** ByteData backed by a literal byte string. */
package unnamed;

import com.google.protobuf.ByteString;

public final class LiteralByteData extends ByteData {
    public LiteralByteData(ByteString bytes) {
        super(bytes);
    }
}
