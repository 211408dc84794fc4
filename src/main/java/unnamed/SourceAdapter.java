package unnamed;

/** Adapter created on first use over its owner's source. */
public final class SourceAdapter {
    public final SourceOwner owner;

    public SourceAdapter(SourceOwner owner) {
        this.owner = owner;
    }
}
