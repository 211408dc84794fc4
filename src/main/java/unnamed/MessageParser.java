package unnamed;

import java.io.IOException;

/** Parses one message type, chosen by kind: 20 BytesListMessage, 25 ListMessage, 26 ListItem, 27 ListPairMessage. */
public class MessageParser {
    private final byte kind;

    public MessageParser(byte kind) {
        this.kind = kind;
    }

    public Object parsePartialFrom(MessageReader input, ExtensionLookup registry) throws IOException {
        if (kind == 20) {
            return new BytesListMessage(input.codedInput());
        }
        if (kind == 27) {
            return new ListPairMessage(input.codedInput(), registry);
        }
        if (kind == 25) {
            return new ListMessage(input, registry);
        }
        return new ListItem(input);
    }
}
