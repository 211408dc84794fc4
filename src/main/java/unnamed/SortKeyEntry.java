package unnamed;

public final class SortKeyEntry {
    public final String key;

    public SortKeyEntry(String key) {
        this.key = key;
    }
}
