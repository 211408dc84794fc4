/*
 * An Encoder whose encode always throws the error from ProtoErrors.unexpectedValue. Class loading
 * first registers a nested FieldMarker description built from FieldNumber(1) and withNumber 2.
 */
package unnamed;

public final class ThrowingHandler implements Encoder {
    public static final ThrowingHandler INSTANCE = new ThrowingHandler();

    static {
        ProtoBuilder.register(ProtoBuilder.describe(FieldMarker.class, ProtoBuilder.withNumber(ProtoBuilder.describe(FieldMarker.class, new FieldNumber(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw ProtoErrors.unexpectedValue(value);
    }
}
