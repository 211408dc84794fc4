package unnamed;

/** Holds the flags a configuration update is committed for. */
public final class FlagsHolder {
    /** Read by holders that only need this class initialized first. */
    public static final int instance = 0;

    public final Object flags;

    public FlagsHolder(Object flags) {
        this.flags = flags;
    }
}
