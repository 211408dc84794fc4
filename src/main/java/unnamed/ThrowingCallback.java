/*
 * Singleton Encoder whose encode always throws the exception built by ProtoErrors.unexpectedCall.
 * Its static initializer runs a ProtoBuilder chain over ProtoEvent with ProtoOption 1 and tags 2
 * and 3, and discards the result.
 */
package unnamed;

public final class ThrowingCallback implements Encoder {
    public static final ThrowingCallback INSTANCE = new ThrowingCallback();

    static {
        Class<ProtoEvent> eventClass = ProtoEvent.class;
        Class<ProtoEvent> otherEventClass = ProtoEvent.class;
        ProtoBuilder.finish(ProtoBuilder.annotate(ProtoEvent.class, ProtoBuilder.withTag(ProtoBuilder.annotate(otherEventClass, ProtoBuilder.withTag(ProtoBuilder.annotate(eventClass, new ProtoOption(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw ProtoErrors.unexpectedCall(obj);
    }
}
