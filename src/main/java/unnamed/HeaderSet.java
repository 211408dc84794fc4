package unnamed;

/** Stands for OkHttp's Headers: names and values interleaved. */
public final class HeaderSet {
    public static final HeaderSet empty = new HeaderSet();
    public final String[] namesAndValues;

    public HeaderSet(String... namesAndValues) {
        if (namesAndValues.length % 2 != 0) throw new IllegalArgumentException("Expected alternating header names and values");
        this.namesAndValues = namesAndValues.clone();
    }
}
