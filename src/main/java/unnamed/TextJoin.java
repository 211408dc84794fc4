package unnamed;

/** Stands for the compiler's string-concatenation helper: appends a number and a suffix. */
public final class TextJoin {
    public static String join(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
