package unnamed;

/** Throw outlines of argument checks. */
public final class Errors {
    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static String appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) builder.append(part);
        return builder.toString();
    }

    public static void unreachable() {
        throw new AssertionError();
    }

    /** The error of an encoder that supports no value . */
    public static com.google.firebase.encoders.EncodingException forValue(Object value) {
        return new com.google.firebase.encoders.EncodingException("Couldn't find encoder for type " + (value == null ? "null" : value.getClass().getName()));
    }
}
