package unnamed;

/** Text to path. */
public final class PathParsing {
    /** The path for text as written (not normalized). */
    public static FilePath parseUri(String text) {
        return PathHelper.toPath(new Buffer().writeUtf8(text), false);
    }
}
