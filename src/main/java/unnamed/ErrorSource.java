package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** A lite message as its builders see it. */
public abstract class ErrorSource extends GeneratedMessageLite {
}
