package unnamed;

/** A field option with one proto tag (see FieldTag). */
public final class TagValue implements FieldTag {
    public final int tag;

    public TagValue(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public FieldTag withTag(int tag) {
        return new TagValue(tag);
    }
}
