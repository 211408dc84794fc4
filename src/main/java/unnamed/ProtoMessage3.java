/*
 * Message with status, timestamp and bytes fields plus an int bit field. A default instance is
 * registered when the class loads, and dynamicMethod serves schema, new-instance and builder
 * requests.
 */
package unnamed;

public final class ProtoMessage3 extends ExceptionSource {
    private static final ProtoMessage3 DEFAULT_INSTANCE;
    private int bitField0_;
    private int status_;
    private long timestamp_;
    private ByteBlock data_ = ByteBlock.EMPTY;

    static {
        ProtoMessage3 protoMessage3 = new ProtoMessage3();
        DEFAULT_INSTANCE = protoMessage3;
        ExceptionSource.registerDefaultInstance(ProtoMessage3.class, protoMessage3);
    }

    @Override
    public final Object dynamicMethod(int what, ExceptionSource message) {
        // Ordinal 2 gives schema info, 3 a new empty message and 4 a builder over the default
        // instance; any other ordinal returns null.
        switch(ProtoErrors.methodOrdinal(what)) {
            case 2: {
                return new MessageSchemaInfo(ProtoMessage3.DEFAULT_INSTANCE, "", new Object[]{"", "", StatusVerifier.INSTANCE, "", ""});
            }
            case 3: {
                return new ProtoMessage3();
            }
            case 4: {
                return new MessageBuilder(ProtoMessage3.DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
