package unnamed;

/** Stands for media3's ExoPlaybackException: a failure type, its cause and an error code. */
public final class PlaybackFailure extends Exception {
    public final int type;
    public final int errorCode;

    public PlaybackFailure(int type, Throwable cause, int errorCode) {
        super("Playback failed (type " + type + ", code " + errorCode + ")", cause);
        this.type = type;
        this.errorCode = errorCode;
    }
}
