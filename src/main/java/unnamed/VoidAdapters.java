package unnamed;

/** Stands for Retrofit's VoidResponseBodyConverter: closes the body, gives null. */
public final class VoidAdapters {
    public static final ValueAdapter INSTANCE = value -> {
        ((ResponsePayload) value).close();
        return null;
    };
}
