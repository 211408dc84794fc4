/*
 * Singleton ValueEncoder that registers a ProtoField annotation chain during class loading and
 * throws noEncoderFound for any record it is asked to handle.
 */
package unnamed;

public final class ClassRegistrar implements ValueEncoder {
    public static final ClassRegistrar INSTANCE;

    static {
        INSTANCE = new ClassRegistrar();
        Class<ProtoField> firstKey = ProtoField.class;
        Class<ProtoField> secondKey = ProtoField.class;
        // Tags apply innermost first: 1, then 2, then 3.
        ProtoBuilder.register(ProtoBuilder.annotate(ProtoField.class, ProtoBuilder.tag(ProtoBuilder.annotate(secondKey, ProtoBuilder.tag(ProtoBuilder.annotate(firstKey, new ProtoTag(1)), 2)), 3)));
    }

    @Override
    public final void fail(Object record, Object info) {
        throw ProtoErrors.noEncoderFound(record);
    }
}
