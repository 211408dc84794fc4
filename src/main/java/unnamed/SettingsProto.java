/*
 * Protobuf-lite style message with a boolean enabled field (number 1) and an int count field
 * (number 2), backed by a default instance that is registered when the class loads. dynamicMethod
 * serves the runtime's requests for new instances, builders and schema info.
 */
package unnamed;

public final class SettingsProto extends ExceptionSource {
    public static final int ENABLED_FIELD_NUMBER = 1;
    public static final int COUNT_FIELD_NUMBER = 2;
    private static final SettingsProto DEFAULT_INSTANCE = new SettingsProto();
    /**
     * Presence bits: setEnabled sets 0x1 and setCount sets 0x2, even when the value written is
     * false or 0.
     */
    private int bitField;
    private boolean enabled;
    private int count;

    static {
        ExceptionSource.registerDefaultInstance(SettingsProto.class, DEFAULT_INSTANCE);
    }

    public static SettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsProtoBuilder newBuilder() {
        return (SettingsProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setEnabled(boolean enabled) {
        this.bitField |= 1;
        this.enabled = enabled;
    }

    @Override
    public final Object dynamicMethod(int i, ExceptionSource message) {
        // Decoded request 2 returns schema info, 3 a fresh message and 4 a builder over the
        // default instance; any other request returns null.
        int method = ProtoErrors.methodIndex(i);
        if (method != 2) {
            if (method != 3) {
                if (method != 4) {
                    return null;
                }
                return new SettingsProtoBuilder(SettingsProto.DEFAULT_INSTANCE);
            }
            return new SettingsProto();
        }
        Object[] os = {"", "", ""};
        SettingsProto defaultInstance = SettingsProto.DEFAULT_INSTANCE;
        return new ProtoSchemaInfo(defaultInstance, "", os);
    }

    public final void setCount(int count) {
        this.bitField |= 2;
        this.count = count;
    }
}
