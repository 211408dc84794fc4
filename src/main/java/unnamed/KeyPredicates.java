package unnamed;

/** Key tests of a map that hides null keys. */
public final class KeyPredicates {
    public static final FrameFilter ENTRY_KEY_NOT_NULL = new FrameFilter((byte) 0);
    public static final FrameFilter KEY_NOT_NULL = new FrameFilter((byte) 1);
}
