package unnamed;

/** Stands for media3's Metadata.Entry: one entry of a metadata list. */
public interface Frame {
}
