package unnamed;

import com.google.protobuf.ByteString;
import java.io.ByteArrayOutputStream;

/** Collects written bytes into a ByteData. */
public final class ByteDataOutput extends ByteArrayOutputStream {
    public ByteDataOutput(byte kind) {
    }

    public ByteData toByteData() {
        return new ByteData(ByteString.copyFrom(buf, 0, count));
    }
}
