package unnamed;

import android.graphics.Path;

import androidx.core.graphics.PathParser;

/** Small helpers: data-class hash steps, number messages, and androidx.core's PathParser.nodesToPath. */
public final class PathUtils {
    /** Adds the flag's hash to hash and multiplies by factor, the step of a data class hashCode. */
    public static int combine(int hash, int factor, boolean flag) {
        return (hash + Boolean.hashCode(flag)) * factor;
    }

    /** Appends the int and the closing char, the last step of a data class toString. */
    public static String appendClosing(StringBuilder builder, int value, char closing) {
        return builder.append(value).append(closing).toString();
    }

    /** Message text of a rejected number. */
    public static String describe(long value, String prefix) {
        return prefix + value;
    }

    /** Replays path data nodes into a Path. */
    public static void nodesToPath(PathParser.PathDataNode[] nodes, Path path) {
        PathParser.nodesToPath(nodes, path);
    }
}
