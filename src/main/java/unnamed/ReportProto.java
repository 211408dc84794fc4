package unnamed;

/** An ad report holding one section. */
public final class ReportProto {
    private SectionProto section;

    public SectionProto getSection() {
        return section == null ? SectionProto.DEFAULT : section;
    }

    public void setSection(SectionProto section) {
        if (section == null) throw new NullPointerException();
        this.section = section;
    }

    public ReportProtoBuilder toBuilder() {
        return new ReportProtoBuilder(this);
    }

    ReportProto copy() {
        ReportProto copy = new ReportProto();
        copy.section = section;
        return copy;
    }
}
