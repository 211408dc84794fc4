package unnamed;

/** An old-style lite message: parsed in its constructor, with memoized size and initialization. */
public abstract class BaseMessage implements SerializableMessage {
    public abstract Object newBuilderForType();

    public abstract Object toBuilder();

    public abstract boolean isInitialized();
}
