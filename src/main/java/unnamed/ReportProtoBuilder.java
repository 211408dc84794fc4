package unnamed;

/** Builder of a ReportProto. */
public final class ReportProtoBuilder extends ReportMessageBuilder {
    public ReportProtoBuilder(ReportProto message) {
        super(message);
    }

    @Override
    protected Object copyOf(Object message) {
        return ((ReportProto) message).copy();
    }
}
