/**
 * An old-style lite message with two repeated fields. Their item types are not known here: items
 * of field 1 and field 2 are kept as raw length-delimited values.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListPairMessage extends ParsedMessage {
    public static final MessageParser PARSER = new MessageParser((byte) 27);
    public static final ListPairMessage DEFAULT_INSTANCE = new ListPairMessage();
    public List firstItems = Collections.EMPTY_LIST;
    public List secondItems = Collections.EMPTY_LIST;
    public ImmutableBytes unknownFields = ImmutableBytes.EMPTY;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    private ListPairMessage() {
    }

    public ListPairMessage(MessageBuilder2 builder) {
        this.unknownFields = builder.unknownFields;
    }

    public ListPairMessage(CodedInput input, ExtensionLookup extensions) throws ProtocolParseException {
        List first = new ArrayList();
        List second = new ArrayList();
        BytesOutput unknownBytes = new BytesOutput((byte) 0);
        CodedOutput unknownOutput = CodedOutput.newInstance(unknownBytes, 1);
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                if (tag == 10) {
                    first.add(input.readBytes());
                } else if (tag == 18) {
                    second.add(input.readBytes());
                } else if (tag == 0 || !input.skipField(tag, unknownOutput)) {
                    done = true;
                }
            }
        } catch (ProtocolParseException e) {
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e) {
            ProtocolParseException wrapped = new ProtocolParseException(e.getMessage());
            wrapped.unfinishedMessage = this;
            throw wrapped;
        } finally {
            firstItems = Collections.unmodifiableList(first);
            secondItems = Collections.unmodifiableList(second);
            try {
                unknownOutput.flush();
            } catch (IOException ignored) {
            }
            unknownFields = unknownBytes.toBytes();
        }
    }

    @Override
    public MessageBuilder2 newBuilderForType() {
        MessageBuilder2 builder = new MessageBuilder2();
        builder.firstItems = Collections.EMPTY_LIST;
        builder.secondItems = Collections.EMPTY_LIST;
        return builder;
    }

    @Override
    public MessageBuilder2 toBuilder() {
        MessageBuilder2 builder = newBuilderForType();
        builder.mergeMessage(this);
        return builder;
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = listSize(firstItems) + listSize(secondItems) + unknownFields.size();
        memoizedSerializedSize = size;
        return size;
    }

    private static int listSize(List items) {
        int size = 0;
        for (Object item : items) {
            int length = ((ByteSequence) item).size();
            size += 1 + CodedOutput.varintSize(length) + length;
        }
        return size;
    }

    @Override
    public boolean isInitialized() {
        if (memoizedIsInitialized == -1) {
            memoizedIsInitialized = 1;
        }
        return memoizedIsInitialized == 1;
    }

    @Override
    public void writeTo(CodedOutput output) {
        writeList(output, 1, firstItems);
        writeList(output, 2, secondItems);
        output.writeBytes(unknownFields);
    }

    private static void writeList(CodedOutput output, int field, List items) {
        for (Object item : items) {
            ByteSequence bytes = (ByteSequence) item;
            output.writeTag(field, 2);
            output.writeVarint(bytes.size());
            output.writeBytes(new ImmutableBytes(bytes.bytes));
        }
    }
}
