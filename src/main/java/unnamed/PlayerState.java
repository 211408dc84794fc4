package unnamed;

/** Timing of a player: duration and buffered position, in seconds. */
public abstract class PlayerState {
    /** The playback status last reported to player listeners. */
    public int status;

    public abstract float getDuration();

    public abstract float getBufferedPosition();
}
