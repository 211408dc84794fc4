package unnamed;

public final class ProtoMessage extends ExceptionSource {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private ProtoList unknownFields = ProtoArrayList.EMPTY;

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        ExceptionSource.registerDefault(ProtoMessage.class, protoMessage);
    }

    @Override // unnamed.ExceptionSource
    public final Object dynamicMethod(int method, ExceptionSource defaultInstance) {
        int methodToInvoke = ProtoErrors.ordinalOf(method);
        if (methodToInvoke != 2) {
            if (methodToInvoke != 3) {
                if (methodToInvoke != 4) {
                    return null;
                }
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            return new ProtoMessage();
        }
        Object[] objInfo = {"", ListEntry.class};
        return new MessageSchema(DEFAULT_INSTANCE, "", objInfo);
    }
}
