/** Stands for kotlinx-serialization's StringJsonLexer: reads JSON tokens from a string. */
package unnamed;

public final class TextLexer {
    public static final int TC_OTHER = 0;
    public static final int TC_STRING = 1;
    public static final int TC_COMMA = 4;
    public static final int TC_COLON = 5;
    public static final int TC_BEGIN_OBJ = 6;
    public static final int TC_END_OBJ = 7;
    public static final int TC_BEGIN_LIST = 8;
    public static final int TC_END_LIST = 9;
    public static final int TC_EOF = 10;

    public final String source;
    public int position;

    public TextLexer(String source) {
        this.source = source;
    }

    private static int tokenOf(char c) {
        switch (c) {
            case '"': return TC_STRING;
            case ',': return TC_COMMA;
            case ':': return TC_COLON;
            case '{': return TC_BEGIN_OBJ;
            case '}': return TC_END_OBJ;
            case '[': return TC_BEGIN_LIST;
            case ']': return TC_END_LIST;
            default: return TC_OTHER;
        }
    }

    private void skipWhitespace() {
        while (position < source.length()) {
            char c = source.charAt(position);
            if (c != ' ' && c != '\n' && c != '\r' && c != '\t') {
                return;
            }
            position++;
        }
    }

    /** The next token without consuming it. */
    public int peekNextToken() {
        skipWhitespace();
        return position < source.length() ? tokenOf(source.charAt(position)) : TC_EOF;
    }

    /** Consumes one character and gives its token; TC_EOF (nothing consumed) at the end. */
    public int nextToken() {
        skipWhitespace();
        if (position >= source.length()) {
            return TC_EOF;
        }
        return tokenOf(source.charAt(position++));
    }

    /** Reads a quoted string, resolving escapes. */
    public String consumeString() {
        if (nextToken() != TC_STRING) {
            throw fail("Expected quotation mark '\"'", position - 1, "");
        }
        StringBuilder out = new StringBuilder();
        while (position < source.length()) {
            char c = source.charAt(position++);
            if (c == '"') {
                return out.toString();
            }
            if (c != '\\') {
                out.append(c);
                continue;
            }
            if (position >= source.length()) {
                break;
            }
            char escaped = source.charAt(position++);
            switch (escaped) {
                case '"': case '\\': case '/': out.append(escaped); break;
                case 'b': out.append('\b'); break;
                case 'f': out.append('\f'); break;
                case 'n': out.append('\n'); break;
                case 'r': out.append('\r'); break;
                case 't': out.append('\t'); break;
                case 'u':
                    if (position + 4 > source.length()) {
                        throw fail("Unexpected EOF during unicode escape", position, "");
                    }
                    try {
                        out.append((char) Integer.parseInt(source.substring(position, position + 4), 16));
                    } catch (NumberFormatException e) {
                        throw fail("Invalid unicode escape", position, "");
                    }
                    position += 4;
                    break;
                default:
                    throw fail("Invalid escaped char '" + escaped + "'", position - 1, "");
            }
        }
        throw fail("Unexpected EOF", position, "");
    }

    /** Reads an unquoted literal (number, true, false or null). */
    public String consumeLiteral() {
        skipWhitespace();
        int start = position;
        while (position < source.length()) {
            char c = source.charAt(position);
            if (tokenOf(c) != TC_OTHER || c == ' ' || c == '\n' || c == '\r' || c == '\t') {
                break;
            }
            position++;
        }
        if (start == position) {
            throw fail("Expected beginning of the string, but got EOF", position, "");
        }
        return source.substring(start, position);
    }

    public IllegalArgumentException fail(String message, int at, String hint) {
        String text = "Unexpected JSON token at offset " + at + ": " + message;
        if (!hint.isEmpty()) {
            text = text + "\n" + hint;
        }
        return new IllegalArgumentException(text + "\nJSON input: " + source);
    }

    /** Kotlin's default-argument form of fail: mask bit 2 defaults the offset, bit 4 the hint. */
    public static void fail$default(TextLexer lexer, String message, int at, String hint, int mask) {
        throw lexer.fail(message, (mask & 2) != 0 ? lexer.position : at, (mask & 4) != 0 ? "" : hint);
    }
}
