package unnamed;

/** A seek map whose times can be looked up by byte position. */
public interface SeekPositionMap extends SeekMap {
}
