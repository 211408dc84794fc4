package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

/** Malformed input; unfinishedMessage holds what was parsed before the failure. */
public class ParseException extends InvalidProtocolBufferException {
    public Object unfinishedMessage;

    public ParseException(String message) {
        super(message);
    }
}
