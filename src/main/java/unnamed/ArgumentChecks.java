package unnamed;

/** Stands for Guava's Preconditions.checkArgument. */
public final class ArgumentChecks {
    public static void checkArgument(boolean condition) {
        if (!condition) throw new IllegalArgumentException();
    }

    public static void require(String message, boolean condition) {
        if (!condition) throw new IllegalArgumentException(message);
    }
}
