package unnamed;

public interface ValueLookup {
    /** The value stored under key, or null. */
    Object lookupValue(String key);
}
