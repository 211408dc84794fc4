package unnamed;

/** String concatenation outlines. */
public final class Strings {
    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        return kotlin.text.StringsKt.indexOf(text, c, startIndex, false);
    }

    public static String combine(String first, String second) {
        return first + second;
    }
}
