/*
 * Lite message type that registers a single default instance with ExceptionSource when the class
 * loads. handleOperation answers runtime requests with message info, a fresh instance or a
 * builder, each tied to that default.
 */
package unnamed;

public final class ProtoLiteMessage extends ExceptionSource {
    private static final ProtoLiteMessage DEFAULT_INSTANCE;
    private int bitField0;
    /**
     * Unknown fields start as the shared empty block rather than null.
     */
    private ByteBlock unknownFields = ByteBlock.EMPTY;

    static {
        ProtoLiteMessage protoLiteMessage = new ProtoLiteMessage();
        DEFAULT_INSTANCE = protoLiteMessage;
        ExceptionSource.registerDefault(ProtoLiteMessage.class, protoLiteMessage);
    }

    @Override
    public final Object handleOperation(int i, ExceptionSource exceptionSource) {
        // The operation code is first mapped through ProtoErrors.ordinalOf; only ordinals 2, 3 and
        // 4 are answered, and every other ordinal returns null.
        switch (ProtoErrors.ordinalOf(i)) {
            case 2:
                return new PackedMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ProtoLiteMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
