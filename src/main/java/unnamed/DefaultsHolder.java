package unnamed;

/** Stands for a library's shared defaults holder; callers only make sure it is initialized. */
public final class DefaultsHolder {
    public static final DefaultsHolder instance = new DefaultsHolder();
}
