/** Stands for protobuf's old-style GeneratedMessageLite.Builder. */
package unnamed;

import java.io.IOException;

public abstract class ParsedMessageBuilder implements Cloneable {
    public ImmutableBytes unknownFields = ImmutableBytes.EMPTY;

    public abstract ParsedMessage build();

    public abstract ParsedMessageBuilder mergeFrom(CodedInput input, ExtensionLookup extensions) throws IOException;

    public abstract ParsedMessageBuilder mergeFrom(ParsedMessage other);

    @Override
    public abstract Object clone();
}
