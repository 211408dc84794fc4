package unnamed;

import java.io.IOException;

/** One option of a ListMessage option list. A disabled option stays in the list but can't be picked. */
public final class ListItem implements SerializableMessage {
    public static final MessageParser PARSER = new MessageParser((byte) 26);
    /** Bit 0x2 is set when disabled was given. */
    public int bitField0;
    public boolean disabled;
    /** Every field but disabled (field 2), kept as read so it is written back unchanged. */
    public ByteData unknownFields = ByteData.EMPTY;

    public ListItem() {
    }

    /** Read errors reach the enclosing ListMessage, which marks its own partial result. */
    public ListItem(MessageReader input) throws IOException {
        ByteDataOutput output = new ByteDataOutput((byte) 0);
        MessageWriter writer = MessageWriter.newInstance(output, 1);
        int tag;
        while ((tag = input.readTag()) != 0) {
            if (tag == 16) {
                bitField0 |= 0x2;
                disabled = input.readInt32() != 0;
            } else if (!input.skipField(tag, writer)) {
                break;
            }
        }
        writer.flush();
        unknownFields = output.toByteData();
    }

    public static ListItemBuilder newBuilder(ListItem prototype) {
        return new ListItemBuilder(prototype);
    }

    /** The option has no required fields, so every built option is complete. */
    public boolean isInitialized() {
        return true;
    }

    /** disabled is a bool, written as varint 0 or 1 like an int32. */
    @Override
    public int getSerializedSize() {
        int size = unknownFields.size();
        return (bitField0 & 0x2) != 0 ? size + MessageWriter.computeInt32Size(2, disabled ? 1 : 0) : size;
    }

    @Override
    public void writeTo(MessageWriter writer) {
        if ((bitField0 & 0x2) != 0) {
            writer.writeInt32(2, disabled ? 1 : 0);
        }
        writer.writeRaw(unknownFields);
    }
}
