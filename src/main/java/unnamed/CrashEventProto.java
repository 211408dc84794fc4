package unnamed;

/** The lite proto message of a crash or error event a CrashLogger sends: package, time, message and exception. */
public final class CrashEventProto extends ExceptionSource {
    private static final CrashEventProto DEFAULT_INSTANCE;
    private String packageName_ = "";
    private long eventTime_;
    private String message_ = "";
    private String stackTrace_ = "";
    private String exceptionName_ = "";

    static {
        CrashEventProto proto = new CrashEventProto();
        DEFAULT_INSTANCE = proto;
        LiteMessage.registerDefaultInstance(CrashEventProto.class, proto);
    }

    public static ProtoBase newBuilder() {
        return (ProtoBase) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public Object dispatch(int methodId, ExceptionSource arg) {
        switch (methodId - 1) {
            case 2:
                // proto3 fields 1-5: package name, event time (int64), message, stack trace, exception name.
                return new MessageLayout(DEFAULT_INSTANCE,
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0002\u0003\u0208\u0004\u0208\u0005\u0208",
                        new Object[]{"packageName_", "eventTime_", "message_", "stackTrace_", "exceptionName_"});
            case 3:
                return new CrashEventProto();
            case 4:
                return new CrashEventProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final void setPackageName(String packageName) {
        packageName.getClass();
        this.packageName_ = packageName;
    }

    public final void setEventTime(long eventTime) {
        this.eventTime_ = eventTime;
    }

    public final void setMessage(String message) {
        message.getClass();
        this.message_ = message;
    }

    public final void setStackTrace(String stackTrace) {
        stackTrace.getClass();
        this.stackTrace_ = stackTrace;
    }

    public final void setExceptionName(String exceptionName) {
        exceptionName.getClass();
        this.exceptionName_ = exceptionName;
    }
}
