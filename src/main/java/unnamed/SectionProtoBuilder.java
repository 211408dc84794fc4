package unnamed;

/** Builder of a SectionProto. */
public final class SectionProtoBuilder extends ReportMessageBuilder {
    public SectionProtoBuilder(SectionProto message) {
        super(message);
    }

    @Override
    protected Object copyOf(Object message) {
        return ((SectionProto) message).copy();
    }
}
