/*
 * Singleton whose accept always throws the error built by ProtoErrors.unsupported from its first
 * argument. Loading the class runs a ProtoBuilder chain on ProtoEvent with option 1 and tags 2 and
 * 3.
 */
package unnamed;

public final class ExceptionRaiser implements ke4 {
    public static final ExceptionRaiser INSTANCE = new ExceptionRaiser();

    static {
        Class<ProtoEvent> eventClass = ProtoEvent.class;
        Class<ProtoEvent> eventClass2 = ProtoEvent.class;
        ProtoBuilder.finish(ProtoBuilder.bind(ProtoEvent.class, ProtoBuilder.withTag(ProtoBuilder.bind(eventClass2, ProtoBuilder.withTag(ProtoBuilder.bind(eventClass, new ProtoOption(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ProtoErrors.unsupported(obj);
    }
}
