package unnamed;

/** Base of tags; a tag's text is its toString. */
public abstract class Tag {
    @Override
    public abstract String toString();
}
