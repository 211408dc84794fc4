package unnamed;

/** A mutable int shared between listeners. */
public final class IntHolder {
    public int value;
}
