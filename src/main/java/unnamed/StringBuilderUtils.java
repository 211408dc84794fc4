package unnamed;

/** StringBuilder shortcuts. */
public final class StringBuilderUtils {
    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
