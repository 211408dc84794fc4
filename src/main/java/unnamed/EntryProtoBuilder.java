package unnamed;

/** Builder of an EntryProto. */
public final class EntryProtoBuilder extends ReportMessageBuilder {
    public EntryProtoBuilder(EntryProto message) {
        super(message);
    }

    @Override
    protected Object copyOf(Object message) {
        return ((EntryProto) message).copy();
    }
}
