/** Stands for protobuf-lite's stream-backed CodedInputStream. */
package unnamed;

import com.google.protobuf.CodedInputStream;
import java.io.InputStream;

public final class StreamInput {
    public final CodedInputStream input;

    public StreamInput(InputStream stream) {
        this.input = CodedInputStream.newInstance(stream);
    }
}
