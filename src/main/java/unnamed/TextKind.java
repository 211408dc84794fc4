package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Stands for okio's ByteString: an immutable byte string, made from UTF-8 text by TimeFormat.of. */
public final class TextKind {
    public static final TextKind DEFAULT = new TextKind(new byte[0]);
    public final byte[] data;

    public TextKind(byte[] data) {
        this.data = data;
    }

    public static TextKind encodeUtf8(String text) {
        return new TextKind(text.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextKind && Arrays.equals(data, ((TextKind) other).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
