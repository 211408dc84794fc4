/*
 * Singleton encoder whose static block builds a single ProtoEvent property descriptor with
 * ProtoOption 1; encode always throws ProtoErrors.encodingError for the value.
 */
package unnamed;

public final class ProtoEventEncoder implements Encoder {
    public static final ProtoEventEncoder INSTANCE;

    static {
        ProtoEventEncoder protoEventEncoder = new ProtoEventEncoder();
        INSTANCE = protoEventEncoder;
        // The built descriptor is not kept.
        ProtoBuilder.build(ProtoBuilder.property(ProtoEvent.class, new ProtoOption(1)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw ProtoErrors.encodingError(value);
    }
}
