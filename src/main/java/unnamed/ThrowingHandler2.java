/*
 * An Encoder singleton whose class initialiser builds a message descriptor once, and whose encode
 * method always throws the error returned by ProtoErrors.fail.
 */
package unnamed;

public final class ThrowingHandler2 implements Encoder {
    public static final ThrowingHandler2 INSTANCE = new ThrowingHandler2();

    static {
        DescriptorBuilder.build(DescriptorBuilder.message(ProtoEvent.class, DescriptorBuilder.field(DescriptorBuilder.message(ProtoEvent.class, new ProtoOption(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object out) {
        throw ProtoErrors.fail(obj);
    }
}
