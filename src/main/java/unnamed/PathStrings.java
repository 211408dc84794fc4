package unnamed;

/** Joins the parts of a path. */
public final class PathStrings {
    public static String concat(String first, String second) {
        return first + second;
    }
}
