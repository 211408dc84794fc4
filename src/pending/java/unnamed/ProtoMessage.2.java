/*
 * Generated-style message type whose shared default instance is registered at class load;
 * dynamicMethod serves requests for the initialization status, storing that status, the field
 * layout, a fresh instance and a builder.
 */
package unnamed;

public final class ProtoMessage extends ExceptionSource {
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    private int bitField0;
    private FieldGroup fields;
    private int flags;
    /**
     * Starts at 2, a value that case 1 never stores, so it stays distinct from a computed 0 or 1.
     */
    private byte memoizedIsInitialized = (byte) 2;
    private ProtoList unknownFields = EmptyProtoList.INSTANCE;
    private ByteData extensions = ByteData.EMPTY;
    private ByteData ext;
    private ByteData unknownData;

    static {
        ExceptionSource.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    public ProtoMessage() {
        ByteData emptyTable = ByteData.EMPTY;
        ext = emptyTable;
        unknownData = emptyTable;
    }

    // Answers the generated-message operation selected by methodToInvoke.
    @Override
    public final Object dynamicMethod(int methodToInvoke, ExceptionSource arg) {
        // ProtoErrors.ordinalOf turns the request code into a case index; any index outside 0..4
        // returns null.
        switch (ProtoErrors.ordinalOf(methodToInvoke)) {
            case 0:
                return (byte) memoizedIsInitialized;
            case 1:
                // Only null versus non-null matters: null stores 0 and anything else stores 1,
                // which case 0 then returns.
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
            case 2: {
                Object[] objects = {
                        "",
                        "",
                        "",
                        NestedEntry.class,
                        "",
                        "",
                        "",
                        ""
                };
                ProtoMessage defaultInstance = DEFAULT_INSTANCE;
                // A new layout is built on each call.
                return new MessageLayout(defaultInstance, "", objects);
            }
            case 3:
                return new ProtoMessage();
            case 4:
                // The builder starts from the shared default instance, not from this message.
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
