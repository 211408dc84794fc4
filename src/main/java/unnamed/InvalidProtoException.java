/** Stands for protobuf's InvalidProtocolBufferException as ConfigProto declares it. */
package unnamed;

import java.io.IOException;

public class InvalidProtoException extends com.google.protobuf.InvalidProtocolBufferException {
    public InvalidProtoException(IOException cause) {
        super(cause);
    }
}
