package unnamed;

public final class SortKeyRecord {
    public final String key;

    public SortKeyRecord(String key) {
        this.key = key;
    }
}
