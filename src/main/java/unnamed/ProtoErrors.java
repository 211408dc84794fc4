package unnamed;

/** Shared static helpers. */
public final class ProtoErrors {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
