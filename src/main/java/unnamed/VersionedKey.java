package unnamed;

public final class VersionedKey {
    public final String key;
    private final long version;

    public VersionedKey(String key, long version) {
        this.key = key;
        this.version = version;
    }

    public long version() {
        return version;
    }
}
