package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Kotlin's default charset for String.toByteArray(). */
public final class Charsets {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
}
