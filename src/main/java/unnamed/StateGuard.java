package unnamed;

/** Stands for media3's Assertions.checkState. */
public final class StateGuard {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
