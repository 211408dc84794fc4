/** Stands for kotlinx-serialization's JsonElementSerializer: reads a JsonNode tree. */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class NodeSerializer {
    public static final NodeSerializer INSTANCE = new NodeSerializer();
    public static final String DESCRIPTOR = "kotlinx.serialization.json.JsonElement";

    private NodeSerializer() {
    }

    public JsonNode deserialize(StreamDecoder decoder) {
        return read(decoder.lexer);
    }

    private JsonNode read(TextLexer lexer) {
        int token = lexer.peekNextToken();
        switch (token) {
            case TextLexer.TC_STRING:
                return new JsonNode.Primitive(lexer.consumeString(), true);
            case TextLexer.TC_BEGIN_OBJ:
                return readObject(lexer);
            case TextLexer.TC_BEGIN_LIST:
                return readArray(lexer);
            case TextLexer.TC_OTHER:
                String literal = lexer.consumeLiteral();
                return literal.equals("null") ? JsonNode.NULL : new JsonNode.Primitive(literal, false);
            default:
                throw lexer.fail("Cannot read Json element because of unexpected token " + token, lexer.position, "");
        }
    }

    private JsonNode readObject(TextLexer lexer) {
        lexer.nextToken();
        Map<String, JsonNode> fields = new LinkedHashMap<>();
        if (lexer.peekNextToken() == TextLexer.TC_END_OBJ) {
            lexer.nextToken();
            return new JsonNode.Obj(fields);
        }
        while (true) {
            if (lexer.peekNextToken() != TextLexer.TC_STRING) {
                throw lexer.fail("Expected string key", lexer.position, "");
            }
            String key = lexer.consumeString();
            if (lexer.nextToken() != TextLexer.TC_COLON) {
                throw lexer.fail("Expected ':' after the key", lexer.position - 1, "");
            }
            fields.put(key, read(lexer));
            int next = lexer.nextToken();
            if (next == TextLexer.TC_END_OBJ) {
                return new JsonNode.Obj(fields);
            }
            if (next != TextLexer.TC_COMMA) {
                throw lexer.fail("Expected end of the object or comma", lexer.position - 1, "");
            }
        }
    }

    private JsonNode readArray(TextLexer lexer) {
        lexer.nextToken();
        List<JsonNode> items = new ArrayList<>();
        if (lexer.peekNextToken() == TextLexer.TC_END_LIST) {
            lexer.nextToken();
            return new JsonNode.Arr(items);
        }
        while (true) {
            items.add(read(lexer));
            int next = lexer.nextToken();
            if (next == TextLexer.TC_END_LIST) {
                return new JsonNode.Arr(items);
            }
            if (next != TextLexer.TC_COMMA) {
                throw lexer.fail("Expected end of the array or comma", lexer.position - 1, "");
            }
        }
    }
}
