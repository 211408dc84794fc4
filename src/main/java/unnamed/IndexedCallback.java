package unnamed;

/** Lets the shared voice player reach the adapter whose rows it plays. */
public final class IndexedCallback extends ActivityHolder {
    public final DeletedMediaAdapter owner;

    public IndexedCallback(DeletedMediaAdapter owner) {
        super(owner);
        this.owner = owner;
    }
}
