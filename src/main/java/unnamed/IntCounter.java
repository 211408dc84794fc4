package unnamed;

/** A mutable int, shared by a callback across calls. */
public final class IntCounter {
    public int value;
}
