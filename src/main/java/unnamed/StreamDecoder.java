/** Stands for kotlinx-serialization's StreamingJsonDecoder: decodes values from a TextLexer. */
package unnamed;

public final class StreamDecoder {
    public final JsonParserBase json;
    public final ReadMode mode;
    public final TextLexer lexer;
    public final String descriptor;

    public StreamDecoder(JsonParserBase json, ReadMode mode, TextLexer lexer, String descriptor) {
        this.json = json;
        this.mode = mode;
        this.lexer = lexer;
        this.descriptor = descriptor;
    }

    public Object decodeValue(NodeSerializer serializer) {
        return serializer.deserialize(this);
    }
}
