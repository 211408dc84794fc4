package unnamed;

import kotlin.text.StringsKt;

/** Old name of kotlin.text's startsWith. */
public final class TextMatch {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
