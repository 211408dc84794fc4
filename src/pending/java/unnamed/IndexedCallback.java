package unnamed;

/** Lets the shared voice player reach the adapter whose rows it plays. */
public final class IndexedCallback {
    public final DeletedMediaAdapter owner;

    public IndexedCallback(DeletedMediaAdapter owner) {
        this.owner = owner;
    }
}
