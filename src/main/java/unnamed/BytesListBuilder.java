/** The old-style builder of BytesListMessage. */
package unnamed;

public final class BytesListBuilder {
    public final byte kind;
    public ByteStringList values;
    public ImmutableBytes unknownFields = ImmutableBytes.EMPTY;

    public BytesListBuilder(byte kind) {
        this.kind = kind;
    }

    public void mergeMessage(BytesListMessage message) {
        if (message == BytesListMessage.DEFAULT_INSTANCE) {
            return;
        }
        if (!message.values.isEmpty()) {
            if (values == null || values.isEmpty()) {
                values = message.values;
            } else {
                ByteStringArrayList copy = new ByteStringArrayList();
                copy.addAll(values);
                copy.addAll(message.values);
                values = copy;
            }
        }
        unknownFields = unknownFields.concat(message.unknownFields);
    }
}
