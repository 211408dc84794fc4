package unnamed;

/** Shared static helpers. */
public final class ProtoErrors {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    // The errors of encoders that support no value.
    public static com.google.firebase.encoders.EncodingException noEncoderFound(Object value) {
        return new com.google.firebase.encoders.EncodingException("Couldn't find encoder for type " + (value == null ? "null" : value.getClass().getName()));
    }
    public static com.google.firebase.encoders.EncodingException encodingError(Object value) {
        return noEncoderFound(value);
    }
    public static com.google.firebase.encoders.EncodingException unexpected(Object value) {
        return noEncoderFound(value);
    }
    public static com.google.firebase.encoders.EncodingException unexpectedValue(Object value) {
        return noEncoderFound(value);
    }
    public static com.google.firebase.encoders.EncodingException unexpectedCall(Object value) {
        return noEncoderFound(value);
    }
    public static com.google.firebase.encoders.EncodingException unsupported(Object value) {
        return noEncoderFound(value);
    }
    public static com.google.firebase.encoders.EncodingException failure(Object value) {
        return noEncoderFound(value);
    }
    public static com.google.firebase.encoders.EncodingException fail(Object value) {
        return noEncoderFound(value);
    }

    /** The MethodToInvoke ordinal of a dynamicMethod id (ordinal + 1). */
    public static int ordinalOf(int methodId) {
        return methodId - 1;
    }

    public static int methodOrdinal(int methodId) {
        return methodId - 1;
    }

    public static int indexOf(int methodId) {
        return methodId - 1;
    }

    public static int methodIndex(int methodId) {
        return methodId - 1;
    }

    public static int getMethodToInvoke(int methodId) {
        return methodId - 1;
    }

    public static int fieldType(int methodId) {
        return methodId - 1;
    }

    public static int toOrdinal(int methodId) {
        return methodId - 1;
    }

    public static int classify(int methodId) {
        return methodId - 1;
    }
}
