package unnamed;

/** A field option holding one proto tag; withTag gives the same kind of option under another tag. */
public interface FieldTag {
    int tag();

    FieldTag withTag(int tag);
}
