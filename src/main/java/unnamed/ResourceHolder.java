package unnamed;

public final class ResourceHolder {
    public final ExceptionSource source;

    // Makes sure the shared holders are initialized before this class is used.
    static {
        DefaultsHolder defaults = DefaultsHolder.instance;
        int flags = FlagsHolder.instance;
    }

    /**
     * The source is fixed for the holder's lifetime.
     */
    public ResourceHolder(ExceptionSource source) {
        this.source = source;
    }
}
