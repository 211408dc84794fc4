package unnamed;

/** Stands for play-services' Preconditions.checkNotNull. */
public final class Guards {
    public static Object checkNotNull(Object reference) {
        if (reference == null) throw new NullPointerException("null reference");
        return reference;
    }
}
