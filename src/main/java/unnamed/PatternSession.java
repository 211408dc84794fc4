package unnamed;

/**
 * App-lock state for the process: whether the lock screen is up, and when the app last went to
 * the background (elapsedRealtime, -1 when unknown).
 */
public final class PatternSession {
    public static boolean isLockShown;
    public static long lastStopTime = -1L;
}
