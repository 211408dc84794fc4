package unnamed;

import kotlin.text.StringsKt;

public final class NumberParser {
    public static Integer parseIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
