package unnamed;

/** Stands for media3's DefaultMediaClock: the renderer whose clock is in use, if any. */
public final class PendingState {
    public Object activeNode;
    public Object activeLink;
    public boolean needsSync = true;
}
