/*
 * A message with an int kind, two strings and a nested StorageConfigProto. Its setters record
 * which fields were set as bits in bitField0. dynamicMethod answers the base class's requests for
 * the field layout, a new instance or a builder, all tied to one registered default instance.
 */
package unnamed;

import java.util.Objects;

public final class ProtoMessage4 extends ExceptionSource {
    private static final ProtoMessage4 DEFAULT_INSTANCE;
    private int bitField0;
    private int kind;
    private String label = "";
    private String description = "";
    private StorageConfigProto nested;

    static {
        // The registered default is what newBuilder copies, and what the layout and builder from
        // dynamicMethod refer to.
        ProtoMessage4 protoMessage4 = new ProtoMessage4();
        DEFAULT_INSTANCE = protoMessage4;
        ExceptionSource.registerDefaultInstance(protoMessage4.getClass(), protoMessage4);
    }

    public static ProtoMessage4Builder newBuilder() {
        return (ProtoMessage4Builder) DEFAULT_INSTANCE.newMutableCopy();
    }

    @Override
    public final Object dynamicMethod(int fieldKind, ExceptionSource methodToInvoke) {
        // Ordinal 2 gives the field layout, 3 gives a new empty message and 4 gives a builder; any
        // other ordinal yields null.
        int kind = MethodKinds.ordinalOf(fieldKind);
        if (kind == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoFieldInfo.NESTED_FIELD, "", "", ""});
        }
        if (kind == 3) {
            return new ProtoMessage4();
        }
        if (kind != 4) {
            return null;
        }
        return new ProtoMessage4Builder(DEFAULT_INSTANCE);
    }

    public final void setKind(int value) {
        this.kind = value;
        // Presence bits: 1 marks kind, 2 marks label and 8 marks nested.
        this.bitField0 |= 1;
    }

    public final void setLabel(String value) {
        // A null label throws before the presence bit is set, which leaves the message unchanged.
        Objects.requireNonNull(value);
        this.bitField0 |= 2;
        this.label = value;
    }

    public final void setNested(StorageConfigProto value) {
        this.nested = value;
        this.bitField0 |= 8;
    }
}
