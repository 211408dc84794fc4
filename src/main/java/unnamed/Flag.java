package unnamed;

/** A boolean flag registered under a key, with its default value (see FlagRegistry). */
public final class Flag {
    public final String key;
    public final boolean defaultValue;

    public Flag(String key, boolean defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /** No flag service is bound here, so a flag keeps its default. */
    public boolean get() {
        return defaultValue;
    }
}
