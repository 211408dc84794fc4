/*
 * Singleton encoder whose class initializer passes Registry a descriptor built from EventMessage,
 * a MessageKey of 1 and tag 2. Its encode method throws for every object it is given.
 */
package unnamed;

public final class ErrorThrower implements Encoder {
    public static final ErrorThrower INSTANCE;
    static {
        final ErrorThrower instance = new ErrorThrower();
        INSTANCE = instance;
        Registry.register(Registry.forClass(EventMessage.class,
                Registry.withTag(Registry.forClass(EventMessage.class, new MessageKey(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object serializers) {
        throw Failures.unsupported(obj);
    }
}
