/*
 * Protobuf-lite style message with optional settings and details sub-messages. A single default
 * instance, registered in the static initializer, backs parsing, builder creation and every
 * non-null dynamicMethod answer. Getters substitute the sub-message's default instance when a
 * field is unset, so an unset field reads as that default.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

public final class ConfigProto extends LiteMessage {
    private static final ConfigProto DEFAULT_INSTANCE;
    /**
     * Presence bits for optional fields; setSettings sets bit 0.
     */
    private int bitField0_;

    private ConfigSettings settings;
    private ConfigDetails details;

    static {
        ConfigProto configProto = new ConfigProto();
        DEFAULT_INSTANCE = configProto;
        ProtoMessage.registerDefaultInstance(ConfigProto.class, configProto);
    }

    public ConfigProto() {
    }

    public static ConfigProto parseFrom(byte[] data, ExtensionTable extensionRegistry) throws InvalidProtocolBufferException {
        // Parses the bytes against the default instance's schema using the given extension
        // registry; malformed input raises InvalidProtocolBufferException.
        return (ConfigProto) ProtoMessage.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConfigProtoBuilder newBuilder() {
        return (ConfigProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Codes are shifted down by one before dispatch: code 3 gives schema info, 4 a new empty
        // message, 5 a builder, 6 the shared default and 7 the parser; any code outside 3 to 7
        // gives null.
        switch (i - 1) {
            case 2:
                return new ProtoSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ConfigProto();
            case 4:
                return new ConfigProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage.parserFor(ConfigProto.class);
            default:
                return null;
        }
    }

    public final ConfigSettings getSettings() {
        ConfigSettings value = this.settings;
        return value == null ? ConfigSettings.getDefaultInstance() : value;
    }

    public final ConfigDetails getDetails() {
        ConfigDetails value = this.details;
        return value == null ? ConfigDetails.getDefaultInstance() : value;
    }

    public final void setSettings(ConfigSettings value) {
        this.settings = value;
        // Marks settings as present in bit 0 at the same time as storing it.
        this.bitField0_ |= 1;
    }
}
