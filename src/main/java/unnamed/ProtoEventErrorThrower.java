/*
 * Singleton encoder whose class initializer passes Registry a descriptor built from ProtoEvent, an
 * EventKey of 1 and index 2. Its encode method throws for every object it receives.
 */
package unnamed;

public final class ProtoEventErrorThrower implements Encoder {
    public static final ProtoEventErrorThrower INSTANCE;
    static {
        final ProtoEventErrorThrower instance = new ProtoEventErrorThrower();
        INSTANCE = instance;
        Registry.register(Registry.forType(ProtoEvent.class,
                Registry.withIndex(Registry.forType(ProtoEvent.class, new EventKey(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object serializers) {
        throw Failures.unsupported(obj);
    }
}
