/** Stands for a nested lite message of RequestConfig; none of its fields is read here. */
package unnamed;

public final class PlaybackConfig extends PlainMessage {
    private static final PlaybackConfig DEFAULT_INSTANCE = register(new PlaybackConfig());

    public static PlaybackConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
