package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** Builder base: setters change instance, which is copied first while it is still shared. */
public abstract class ErrorWrapper extends GeneratedMessageLite.Builder {
    public ErrorWrapper(ErrorSource source) {
        super(source);
    }

    public final void ensureMutable() {
        copyOnWrite();
    }

    /** The message being built (protobuf's protected instance field). */
    public final Object instance() {
        return instance;
    }
}
