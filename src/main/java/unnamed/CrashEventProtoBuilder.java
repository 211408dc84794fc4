package unnamed;

/** Builder of CrashEventProto. */
public final class CrashEventProtoBuilder extends ProtoBase {
    public CrashEventProtoBuilder(CrashEventProto defaultInstance) {
        super(defaultInstance);
    }
}
