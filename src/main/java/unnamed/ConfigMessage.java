/*
 * A lite protocol-buffer style message holding six byte fields, an optional header and an int
 * status. One default instance is built and registered with LiteMessage when the class loads;
 * parseFrom and newBuilder both start from it. dynamicMethod answers LiteMessage's requests for
 * schema info, new instances and builders. Byte fields start as ByteData.EMPTY, so their getters
 * never return null.
 */
package unnamed;

import java.util.Objects;

public final class ConfigMessage extends LiteMessage {
    public static final int MISSING_VALUE = 0;
    /**
     * Created and registered once in the static block; parseFrom, newBuilder and dynamicMethod all
     * start from it.
     */
    private static final ConfigMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ConfigMessage();
        LiteMessage.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Presence bits; setHeader sets bit 0 to record that a header was given.
     */
    private int bitField0_;
    private ConfigHeader header;
    private ByteData nameBytes;
    private ByteData valueBytes;
    private ByteData pathBytes;
    private ByteData extraBytes;
    private ByteData tokenBytes;
    private ByteData signatureBytes;
    private int status;

    public ConfigMessage() {
        LiteralByteData empty = ByteData.EMPTY;
        nameBytes = empty;
        valueBytes = empty;
        pathBytes = empty;
        extraBytes = empty;
        tokenBytes = empty;
        signatureBytes = empty;
    }

    public static ConfigMessage parseFrom(ByteData input, ExtensionSet extensionRegistry) {
        return (ConfigMessage) LiteMessage.parseMessage(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final ByteData getNameBytes() {
        return nameBytes;
    }

    public final void setNameBytes(LiteralByteData value) {
        // Byte fields may be empty but never null: a null value throws NullPointerException here,
        // and the other setters check the same way.
        Objects.requireNonNull(value);
        nameBytes = value;
    }

    public final ByteData getValueBytes() {
        return valueBytes;
    }

    public final void setValueBytes(LiteralByteData value) {
        Objects.requireNonNull(value);
        valueBytes = value;
    }

    public final ByteData getTokenBytes() {
        return tokenBytes;
    }

    public final void setTokenBytes(LiteralByteData value) {
        Objects.requireNonNull(value);
        tokenBytes = value;
    }

    public final ByteData getSignatureBytes() {
        return signatureBytes;
    }

    public final void setSignatureBytes(LiteralByteData value) {
        Objects.requireNonNull(value);
        signatureBytes = value;
    }

    public final ByteData getExtraBytes() {
        return extraBytes;
    }

    public final void setExtraBytes(LiteralByteData value) {
        Objects.requireNonNull(value);
        extraBytes = value;
    }

    public final ByteData getPathBytes() {
        return pathBytes;
    }

    public final void setPathBytes(LiteralByteData value) {
        Objects.requireNonNull(value);
        pathBytes = value;
    }

    @Override
    public final Object dynamicMethod(int method, LiteMessage arg1) {
        // Index 3 makes a fresh empty message and index 4 a builder over the default instance; any
        // index without a case returns null.
        switch (MethodIds.index(method)) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", "", "", "", "", "", ""});
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public final void clearStatus(int value) {
        status = 0;
    }

    public final void setHeader(ConfigHeader value) {
        header = value;
        // Bit 0 is set even when value is null, in which case getHeader still falls back to the
        // default.
        bitField0_ |= 1;
    }

    public final int getStatus() {
        return status;
    }

    public final ConfigHeader getHeader() {
        ConfigHeader header = this.header;
        // An unset header reads as ConfigHeader's default instance rather than null.
        return header == null ? ConfigHeader.getDefaultInstance() : header;
    }


}
