package unnamed;

/** Stands for Guava's Preconditions.checkArgument(boolean, Object), called with the message first. */
public final class ArgumentChecks {
    public static void require(String message, boolean condition) {
        if (!condition) throw new IllegalArgumentException(message);
    }
}
