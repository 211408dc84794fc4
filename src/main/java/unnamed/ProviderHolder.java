package unnamed;

/** Holds a LazyOwner and creates its value once, on first get. */
public final class ProviderHolder {
    public final LazyOwner owner;
    private Object value;
    private boolean created;

    public ProviderHolder(LazyOwner owner) {
        this.owner = owner;
    }

    public synchronized Object get() {
        if (!created) {
            value = owner.createValue();
            created = true;
        }
        return value;
    }
}
