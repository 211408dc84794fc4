package unnamed;

// A view model store (may be null) and the key a model is kept under in it.
public final class StoreKey {
    public final Object store;
    public final Object key;

    public StoreKey(Object store, Object key) {
        this.store = store;
        this.key = key;
    }
}
