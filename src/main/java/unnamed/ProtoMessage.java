/*
 * Message type whose behaviour is dispatched through dynamicMethod, keyed by an ordinal derived
 * from the method code. One default instance is created and registered with ExceptionSource at
 * class load, and the schema and builders are built from it.
 */
package unnamed;

public final class ProtoMessage extends ExceptionSource {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private ProtoList unknownFields = ProtoArrayList.EMPTY;
    private int bitField0;
    private FieldGroup fields;
    private int flags;
    private byte memoizedIsInitialized = (byte) 2;
    private ByteData extensions = ByteData.EMPTY;
    private ByteData ext = ByteData.EMPTY;
    private ByteData unknownData = ByteData.EMPTY;

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        ExceptionSource.registerDefault(ProtoMessage.class, protoMessage);
    }

    @Override // unnamed.ExceptionSource
    public final Object dynamicMethod(int method, ExceptionSource defaultInstance) {
        // Ordinal 0 reports the cached initialization byte and 1 stores it; 2 returns the schema,
        // 3 a fresh instance and 4 a builder. Any other ordinal yields null.
        int methodToInvoke = ProtoErrors.ordinalOf(method);
        switch (methodToInvoke) {
            case 0:
                return (byte) memoizedIsInitialized;
            case 1:
                // A null argument records 0 and any non-null argument records 1, replacing the
                // initial value of 2.
                memoizedIsInitialized = defaultInstance == null ? (byte) 0 : (byte) 1;
                return null;
        }
        if (methodToInvoke != 2) {
            if (methodToInvoke != 3) {
                if (methodToInvoke != 4) {
                    return null;
                }
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            return new ProtoMessage();
        }
        // The schema is built over the default instance, with ListEntry listed in its object info.
        Object[] objInfo = {"", ListEntry.class};
        return new MessageSchema(DEFAULT_INSTANCE, "", objInfo);
    }
}
