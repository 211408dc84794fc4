package unnamed;

import com.google.protobuf.CodedInputStream;
import java.io.IOException;

/** Reads protobuf fields from a CodedInputStream. */
public final class MessageReader {
    private final CodedInputStream in;

    public MessageReader(CodedInputStream in) {
        this.in = in;
    }

    public CodedInput codedInput() {
        return new CodedInput(in);
    }

    public int readTag() throws IOException {
        return in.readTag();
    }

    public int readInt32() throws IOException {
        return in.readInt32();
    }

    /** Copies an unknown field to writer; false for an end-group tag. */
    public boolean skipField(int tag, MessageWriter writer) throws IOException {
        return in.skipField(tag, writer.out);
    }

    /** Reads a length-prefixed message with the given parser. */
    public Object readMessage(MessageParser parser, ExtensionLookup registry) throws IOException {
        int oldLimit = in.pushLimit(in.readRawVarint32());
        Object message = parser.parsePartialFrom(this, registry);
        in.checkLastTagWas(0);
        in.popLimit(oldLimit);
        return message;
    }
}
