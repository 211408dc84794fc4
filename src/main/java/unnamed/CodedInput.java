/** Stands for protobuf's CodedInputStream as the old-style lite messages read it. */
package unnamed;

import com.google.protobuf.CodedInputStream;
import java.io.IOException;

public final class CodedInput {
    public final CodedInputStream stream;

    public CodedInput(CodedInputStream stream) {
        this.stream = stream;
    }

    public int readTag() throws IOException {
        return stream.readTag();
    }

    public ImmutableBytes readBytes() throws IOException {
        return new ImmutableBytes(stream.readByteArray());
    }

    /** Copies an unknown field to output; false for an end-group tag. */
    public boolean skipField(int tag, CodedOutput output) throws IOException {
        return stream.skipField(tag, output.stream);
    }
}
