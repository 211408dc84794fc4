package unnamed;

/** Stands for R8's unboxed-enum helper: enum values are stored one-based. */
public final class EnumUtil {
    /** The zero-based ordinal of a one-based enum value. */
    public static int ordinalOf(int value) {
        return value - 1;
    }
}
