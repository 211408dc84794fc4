package unnamed;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.io.OutputStream;

/** Stands for protobuf's CodedOutputStream; writer is the field writer bound to it. I/O failures pass undeclared. */
public final class CodedOutput {
    public final CodedOutputStream stream;
    public FieldWriter writer;

    public CodedOutput(CodedOutputStream stream) {
        this.stream = stream;
    }

    public static CodedOutput newInstance(OutputStream output, int bufferSize) {
        return new CodedOutput(CodedOutputStream.newInstance(output, bufferSize));
    }

    public static int varintSize(int value) {
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }

    public void writeTag(int fieldNumber, int wireType) {
        try {
            stream.writeTag(fieldNumber, wireType);
        } catch (IOException e) {
            throw CodedOutput.<RuntimeException>rethrow(e);
        }
    }

    public void writeVarint(int value) {
        try {
            stream.writeUInt32NoTag(value);
        } catch (IOException e) {
            throw CodedOutput.<RuntimeException>rethrow(e);
        }
    }

    public void flush() throws IOException {
        stream.flush();
    }

    public void writeBytes(ImmutableBytes bytes) {
        try {
            stream.writeRawBytes(bytes.bytes);
        } catch (IOException e) {
            throw CodedOutput.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
