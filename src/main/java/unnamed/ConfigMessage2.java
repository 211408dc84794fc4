/*
 * Holds a message with an int index and an optional ConfigValue. Building and parsing go through
 * the shared ExceptionSource machinery, which works from one default instance that the static
 * block registers for the class. dispatch answers the machinery's method requests with a schema, a
 * new instance or a builder.
 */
package unnamed;

public final class ConfigMessage2 extends ExceptionSource {
    private static final ConfigMessage2 defaultInstance = new ConfigMessage2();
    private int index_;
    /**
     * Bit 1 records that setConfig was called; setIndex sets no bit.
     */
    private int presence;
    private ConfigValue config_;

    public final void setIndex(int value) {
        this.index_ = value;
    }

    public final int getIndex() {
        return this.index_;
    }

    public final void setConfig(ConfigValue value) {
        this.config_ = value;
        this.presence |= 1;
    }

    public final ConfigValue getConfig() {
        // An unset config reads as ConfigValue's default, not as null.
        return this.config_ == null ? ConfigValue.getDefault() : this.config_;
    }

    public static ConfigMessage2 parseFrom(MessageBytes data, ExtensionLookup extensionRegistry) {
        return (ConfigMessage2) ExceptionSource.parseMessage(defaultInstance, data, extensionRegistry);
    }

    public static ServiceAdapter newBuilder() {
        return (ServiceAdapter) ConfigMessage2.defaultInstance.createBuilder();
    }

    @Override
    public final Object dispatch(int method, ExceptionSource instance) {
        switch (ProtoErrors.methodIndex(method)) {
            case 2: {
                Object[] fieldNames = {"", "", ""};
                return new MessageSchema(ConfigMessage2.defaultInstance, "", fieldNames);
            }
            case 3: {
                return new ConfigMessage2();
            }
            case 4: {
                return new ServiceAdapter(defaultInstance);
            }
        }

        // Any other method index returns null.
        return null;
    }

    static {
        ExceptionSource.registerDefault(ConfigMessage2.class, defaultInstance);
    }
}
