package unnamed;

/** A report section holding one entry. */
public final class SectionProto {
    public static final SectionProto DEFAULT = new SectionProto();
    private EntryProto entry;

    public EntryProto getEntry() {
        return entry == null ? EntryProto.DEFAULT : entry;
    }

    public void setEntry(EntryProto entry) {
        if (entry == null) throw new NullPointerException();
        this.entry = entry;
    }

    public SectionProtoBuilder toBuilder() {
        return new SectionProtoBuilder(this);
    }

    SectionProto copy() {
        SectionProto copy = new SectionProto();
        copy.entry = entry;
        return copy;
    }
}
