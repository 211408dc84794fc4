package unnamed;

/** A metadata entry read from an MP4 box. */
public interface MetadataEntry extends Frame {
}
