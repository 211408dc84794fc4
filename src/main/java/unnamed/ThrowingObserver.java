/*
 * Encoder whose encode always throws the error built from the message, shared through a single
 * instance; loading the class also registers a binding for ProtoEvent with option 1.
 */
package unnamed;

public final class ThrowingObserver implements Encoder {
    public static final ThrowingObserver INSTANCE = new ThrowingObserver();

    @Override
    public final void encode(Object message, Object messageSetItem) {
        throw ProtoErrors.unexpected(message);
    }

    static {
        ProtoBuilder.register(ProtoBuilder.bind(ProtoEvent.class, new ProtoOption(1)));
    }
}
