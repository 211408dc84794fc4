package unnamed;

/** A playback event passed between a player and its remote listener. */
public final class PlaybackEvent {
    public final int type;
    public final long positionMs;

    public PlaybackEvent(int type, long positionMs) {
        this.type = type;
        this.positionMs = positionMs;
    }
}
