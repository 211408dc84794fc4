package unnamed;

/** Stands for media3's Assertions.checkState. */
public final class StateAssert {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
