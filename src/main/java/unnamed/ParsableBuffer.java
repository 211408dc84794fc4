package unnamed;

/** Stands for media3's ParsableByteArray as the AC-3 extractor uses it. */
public final class ParsableBuffer extends ByteReader {
    public ParsableBuffer(int limit) {
        super(limit);
    }
}
