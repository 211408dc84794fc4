/*
 * Message type holding a name and a list of items, registered with ExceptionSource through one
 * default instance built in the static initializer. dynamicMethod answers the runtime's requests
 * by index with schema info, a fresh instance or a builder seeded from that default.
 */
package unnamed;

public final class ConfigMessage3 extends ExceptionSource {
    private static final ConfigMessage3 DEFAULT_INSTANCE;
    public static final int FIELD_NUMBER = 0;
    private String name;
    private ProtoList items;

    static {
        ConfigMessage3 configMessage3 = new ConfigMessage3();
        DEFAULT_INSTANCE = configMessage3;
        ExceptionSource.registerDefaultInstance(ConfigMessage3.class, configMessage3);
    }

    public ConfigMessage3() {
        // New instances start with an empty name and the shared empty list rather than null.
        ProtoArrayList emptyList = ProtoArrayList.EMPTY;
        this.name = "";
        this.items = emptyList;
    }

    @Override
    public final Object dynamicMethod(int i, ExceptionSource exceptionSource) {
        // The raw code is first mapped through ProtoErrors.indexOf; index 2 gives schema info, 3 a
        // new empty message, 4 a builder, and any other index yields null.
        int iB = ProtoErrors.indexOf(i);
        if (iB != 2) {
            if (iB == 3) {
                return new ConfigMessage3();
            }
            if (iB != 4) {
                return null;
            }
            return new ConfigMessage3Builder(DEFAULT_INSTANCE);
        }
        return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ConfigItem.class});
    }
}
