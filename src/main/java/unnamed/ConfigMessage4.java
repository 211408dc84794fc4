/*
 * Holds a protobuf-lite style message with three fields: an int version, a byte-sequence keyValue
 * and a nested params message, numbered 1, 2 and 3. A single default instance is created and
 * registered in the static block. Parsing, builder creation and the shared parser all start from
 * that instance through dynamicMethod, whose method index picks what is returned. The setters
 * write fields in place on the instance they are called on.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

public final class ConfigMessage4 extends ProtoMessageBase {
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    public static final int PARAMS_FIELD_NUMBER = 3;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final ConfigMessage4 DEFAULT_INSTANCE;
    /**
     * Created lazily in dynamicMethod; marking it volatile lets other threads see a parser that
     * one thread has published.
     */
    private static volatile MessageParser PARSER;
    /**
     * Null until set; getParams hides this by returning the default ParamsMessage instead.
     */
    private ParamsMessage params_;
    private int version_;
    /**
     * Starts as EMPTY, so an unset field reads as an empty sequence rather than null.
     */
    private ByteSequence keyValue_ = ByteSequence.EMPTY;

    static {
        ConfigMessage4 instance = new ConfigMessage4();
        DEFAULT_INSTANCE = instance;
        ProtoMessageBase.registerDefault(ConfigMessage4.class, instance);
    }

    /**
     * Parses using the default instance as the template; malformed input surfaces as
     * InvalidProtocolBufferException.
     */
    public static ConfigMessage4 parseFrom(ByteSequence data, ExtensionLookup registry) throws InvalidProtocolBufferException {
        return (ConfigMessage4) ProtoMessageBase.parseWith(DEFAULT_INSTANCE, data, registry);
    }

    public static ConfigMessage4Builder newBuilder() {
        return (ConfigMessage4Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setKeyValue(LiteralByteSequence value) {
        this.keyValue_ = value;
    }

    public final void setParams(ParamsMessage value) {
        // Throws NullPointerException for a null argument before the field is written.
        value.getClass();
        this.params_ = value;
    }

    public final void clearVersion() {
        this.version_ = 0;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (ProtoErrors.methodIndex(method)) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // Names the fields in the same order as their field numbers 1, 2 and 3.
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_", "params_"});
            case 3:
                return new ConfigMessage4();
            case 4:
                return new ConfigMessage4Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // Double-checked locking: the second read inside the lock stops two racing threads
                // from each creating and publishing its own parser.
                if (parser == null) {
                    synchronized (ConfigMessage4.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any index outside 0 to 6 is reported and answered with null.
                Logger.reportUnsupported();
                return null;
        }
    }

    public final ByteSequence getKeyValue() {
        return this.keyValue_;
    }

    public final ParamsMessage getParams() {
        ParamsMessage current = this.params_;
        return current == null ? ParamsMessage.defaultInstance() : current;
    }

    public final int getVersion() {
        return this.version_;
    }
}
