/*
 * Encoder singleton that never encodes: each call throws what EncoderSupport.unsupported builds
 * for the object.
 */
package unnamed;

public final class ThrowingEncoder implements Encoder {
    public static final ThrowingEncoder INSTANCE = new ThrowingEncoder();

    static {
        // Builds a nested ProtoProperty option map with indices 1, 2 and 3 when the class loads.
        OptionMaps.build(OptionMaps.entry(ProtoProperty.class, OptionMaps.indexed(OptionMaps.entry(ProtoProperty.class, OptionMaps.indexed(OptionMaps.entry(ProtoProperty.class, new FieldIndex(1)), 2)), 3)));
    }

    @Override // unnamed.Encoder
    public final void encode(Object obj, Object obj2) {
        throw EncoderSupport.unsupported(obj);
    }
}
