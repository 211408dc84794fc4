package unnamed;

/** A seek point taken from a seek table entry. */
public final class SeekPosition extends SeekEntry {
    public SeekPosition(long timeUs, long position) {
        super(timeUs, position);
    }
}
