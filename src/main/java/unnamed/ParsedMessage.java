/** Stands for protobuf's old-style GeneratedMessageLite: parsed in a constructor, sized and written by hand. */
package unnamed;

public abstract class ParsedMessage {
    public abstract Object newBuilderForType();

    public abstract Object toBuilder();

    public abstract int getSerializedSize();

    public abstract boolean isInitialized();

    public abstract void writeTo(CodedOutput output);
}
