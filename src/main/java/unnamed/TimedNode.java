package unnamed;

/** A renderer that is told when its final stream ends (media3's TextRenderer). */
public abstract class TimedNode extends Node {
    public long endTime = -9223372036854775807L;
}
