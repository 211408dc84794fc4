package unnamed;

/** Marks a QR decoder result that was read from the mirrored symbol. */
public final class MirroredMetadata {
}
