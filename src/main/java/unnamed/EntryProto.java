package unnamed;

/** A report entry: one text value. */
public final class EntryProto {
    public static final EntryProto DEFAULT = new EntryProto();
    private String value = "";

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        if (value == null) throw new NullPointerException();
        this.value = value;
    }

    public EntryProtoBuilder toBuilder() {
        return new EntryProtoBuilder(this);
    }

    EntryProto copy() {
        EntryProto copy = new EntryProto();
        copy.value = value;
        return copy;
    }
}
