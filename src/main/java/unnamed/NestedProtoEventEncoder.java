/*
 * Singleton encoder whose static block builds a ProtoEvent property descriptor nested three levels
 * deep: ProtoOption 1 is wrapped by nested with 2 and then with 3. encode always throws the error
 * that ProtoErrors.encodingError builds for the value.
 */
package unnamed;

public final class NestedProtoEventEncoder implements Encoder {
    public static final NestedProtoEventEncoder INSTANCE;

    static {
        NestedProtoEventEncoder nestedProtoEventEncoder = new NestedProtoEventEncoder();
        INSTANCE = nestedProtoEventEncoder;
        // The built descriptor is not kept.
        ProtoBuilder.build(ProtoBuilder.property(ProtoEvent.class, ProtoBuilder.nested(ProtoBuilder.property(ProtoEvent.class, ProtoBuilder.nested(ProtoBuilder.property(ProtoEvent.class, new ProtoOption(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw ProtoErrors.encodingError(value);
    }
}
