package unnamed;

/** A check a remote callback is asked to apply to a session (see RemoteCallbackInterface). */
public interface Check {
    /** Throw outlines of Kotlin's check and require. */
    static void fail(String message) {
        throw new IllegalStateException(message);
    }

    static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    static void concurrentModification() {
        throw new java.util.ConcurrentModificationException();
    }
}
