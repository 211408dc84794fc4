package unnamed;

/** A component of a scheduled splice event. */
public final class ComponentEntry {
    public final byte kind;

    public ComponentEntry(byte kind) {
        this.kind = kind;
    }
}
