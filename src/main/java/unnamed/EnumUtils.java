package unnamed;

public final class EnumUtils {
    /** The zero-based ordinal of a one-based enum value. */
    public static int ordinal(int value) {
        return value - 1;
    }
}
