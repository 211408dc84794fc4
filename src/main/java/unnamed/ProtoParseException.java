/** Stands for protobuf's InvalidProtocolBufferException as ConfigMessage4 and the key parsers declare it. */
package unnamed;

import java.io.IOException;

public class ProtoParseException extends com.google.protobuf.InvalidProtocolBufferException {
    public ProtoParseException(IOException cause) {
        super(cause);
    }
}
