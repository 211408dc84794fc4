/*
 * Message type with an integer entry list and three string fields, plus a bit word recording which
 * fields were set. One default instance is created and registered when the class loads. newBuilder
 * and dynamicMethod derive builders from that instance. dynamicMethod maps an operation index to
 * schema info, a fresh instance or a builder.
 */
package unnamed;

import java.util.Objects;

public final class StorageConfigProto extends ExceptionSource {
    private static final StorageConfigProto DEFAULT_INSTANCE;
    private int bitField0;
    private IntEntries entries;
    private String name;
    private String tag;
    private String value;

    static {
        // Built once; every builder from newBuilder or case 4 starts from this instance.
        StorageConfigProto defaultInstance = new StorageConfigProto();
        DEFAULT_INSTANCE = defaultInstance;
        ExceptionSource.registerDefaultInstance(StorageConfigProto.class, defaultInstance);
    }

    public StorageConfigProto() {
        this.entries = IntEntryArray.EMPTY;
        this.name = "";
        this.value = "";
        this.tag = "";
    }

    public static StorageConfigBuilder newBuilder() {
        return (StorageConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setName(String value) {
        Objects.requireNonNull(value);
        // Bit 1 of bitField0 marks name as set; a null value throws first, leaving both fields
        // unchanged.
        this.bitField0 |= 1;
        this.name = value;
    }

    @Override
    public final Object dynamicMethod(int method, ExceptionSource arg) {
        // Only indexes 2, 3 and 4 are handled; any other index returns null.
        switch (ProtoErrors.methodIndex(method)) {
            case 2:
                Object[] objects = {"", "", EntryEnumVerifier.INSTANCE, "", "", ""};
                StorageConfigProto defaultInstance = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(defaultInstance, "", objects);
            case 3:
                return new StorageConfigProto();
            case 4:
                return new StorageConfigBuilder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    // Copies the list when it is not mutable, then appends the value 2.
    public final void growEntries() {
        IntEntries entries = this.entries;
        if (!((AbstractEntryList) entries).mutable) {
            int eCount = entries.size();
            // Capacity doubles: 3 entries ask for 6, while an empty list asks for 0.
            entries = ((IntEntryArray) entries).copyWithCapacity(eCount + eCount);
            this.entries = entries;
        }
        ((IntEntryArray) entries).addInt(2);
    }
}
