package unnamed;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/** Writes protobuf fields through a CodedOutputStream. */
public final class MessageWriter {
    public final CodedOutputStream out;

    private MessageWriter(CodedOutputStream out) {
        this.out = out;
    }

    public static MessageWriter newInstance(OutputStream output, int bufferSize) {
        return new MessageWriter(CodedOutputStream.newInstance(output, bufferSize));
    }

    public static int computeMessageSize(int field, SerializableMessage message) {
        int size = message.getSerializedSize();
        return CodedOutputStream.computeTagSize(field) + CodedOutputStream.computeUInt32SizeNoTag(size) + size;
    }

    public static int computeInt32Size(int field, int value) {
        return CodedOutputStream.computeInt32Size(field, value);
    }

    public void flush() throws IOException {
        out.flush();
    }

    /** Wire type 2: the message's size, then its fields. */
    public void writeMessage(int field, SerializableMessage message) {
        try {
            out.writeTag(field, 2);
            out.writeUInt32NoTag(message.getSerializedSize());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        message.writeTo(this);
    }

    public void writeInt32(int field, int value) {
        try {
            out.writeInt32(field, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeRaw(ByteData data) {
        try {
            out.writeRawBytes(data.bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
