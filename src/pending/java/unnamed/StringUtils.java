package unnamed;

import kotlin.text.StringsKt;

/** Old name of the kotlin.text string checks. */
public final class StringUtils {
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String substringBeforeLastDot(String text, String missing) {
        return StringsKt.substringBeforeLast(text, '.', missing);
    }

    public static String substringAfterLast(char delimiter, String text, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }
}
