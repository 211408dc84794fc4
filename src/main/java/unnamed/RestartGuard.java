package unnamed;

/** When a WebView renderer was last lost (elapsedRealtime ms, 0 = never), shared by the web screens. */
public final class RestartGuard {
    public static long lastRestart;

    private RestartGuard() {
    }
}
