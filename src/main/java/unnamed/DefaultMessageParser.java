/** Stands for protobuf-lite's DefaultInstanceBasedParser: LiteMessage hands its parsing to protobuf's parser of the message class. */
package unnamed;

public final class DefaultMessageParser extends MessageParser {
    public DefaultMessageParser() {
        super((byte) 0);
    }

    @Override
    public Object parsePartialFrom(MessageReader input, ExtensionLookup registry) {
        throw new UnsupportedOperationException("Parsed through the message's protobuf parser");
    }
}
