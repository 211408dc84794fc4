package unnamed;

/** Holder of a byte source that a SourceAdapter reads from. */
public interface SourceOwner {
}
