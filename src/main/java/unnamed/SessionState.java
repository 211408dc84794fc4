package unnamed;

// Ad session state: when the app last went to the background (reset to 0 on return from a screen
// the app opened itself) and a count that callers check against zero.
public final class SessionState {
    public static long backgroundSince;
    public int count;
}
