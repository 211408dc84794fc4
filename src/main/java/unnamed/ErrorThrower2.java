/*
 * Encoder singleton whose encode always throws the exception built by ProtoErrors.failure from the
 * first argument. Loading the class also runs a ProtoBuilder chain that describes a FieldOptions
 * property with field number 1 and tags 2 and 3.
 */
package unnamed;

public final class ErrorThrower2 implements Encoder {
    public static final ErrorThrower2 INSTANCE = new ErrorThrower2();

    static {
        Class<FieldOptions> optionsClass = FieldOptions.class;
        Class<FieldOptions> optionsClass2 = FieldOptions.class;
        ProtoBuilder.build(ProtoBuilder.property(FieldOptions.class, ProtoBuilder.tag(ProtoBuilder.property(optionsClass2, ProtoBuilder.tag(ProtoBuilder.property(optionsClass, new FieldNumber(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // The second argument is ignored, and this never returns normally.
        throw ProtoErrors.failure(obj);
    }
}
