package unnamed;

/** StringBuilder outlines of toString methods. */
public final class BuilderHelper {
    public static String appendLongAndClose(long value, String close, StringBuilder builder) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
