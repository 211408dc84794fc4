package unnamed;

import java.io.IOException;

/** Parses one message type, chosen by kind: 25 ListMessage, 26 ListItem. */
public final class MessageParser {
    private final byte kind;

    public MessageParser(byte kind) {
        this.kind = kind;
    }

    public Object parsePartialFrom(MessageReader input, ExtensionLookup registry) throws IOException {
        if (kind == 25) {
            return new ListMessage(input, registry);
        }
        return new ListItem(input);
    }
}
