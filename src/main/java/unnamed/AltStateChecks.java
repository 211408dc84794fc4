package unnamed;

/** Stands for media3's Assertions.checkState. */
public final class AltStateChecks {
    public static void check(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
