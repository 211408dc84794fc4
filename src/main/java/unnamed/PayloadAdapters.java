package unnamed;

/** Stands for Retrofit's RequestBodyConverter: a request body passes as it is. */
public final class PayloadAdapters {
    public static final ValueAdapter REQUEST = value -> (RequestPayload) value;
}
