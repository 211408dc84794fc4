package unnamed;

import kotlin.text.StringsKt;

/** URL and path prefix checks. */
public final class PathHelper {
    public static boolean matchesPrefix(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
