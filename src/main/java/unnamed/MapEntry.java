package unnamed;

/** A value stored in a MapMessage under its own key. */
public class MapEntry {
    private final String key;

    public MapEntry(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
