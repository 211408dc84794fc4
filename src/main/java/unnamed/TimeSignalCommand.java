package unnamed;

/** Stands for media3's TimeSignalCommand (kind 1) and PrivateCommand (kind 0). */
public final class TimeSignalCommand extends SpliceCommand {
    public final byte kind;
    public final long first;
    public final long second;

    public TimeSignalCommand(byte kind, long first, long second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** Reads a splice_time(): a 33-bit PTS plus ptsAdjustment, or C.TIME_UNSET when not specified. */
    public static long readTime(long ptsAdjustment, ByteReader sectionData) {
        long firstByte = sectionData.readUnsignedByte();
        long ptsTime = -9223372036854775807L;
        if ((firstByte & 0x80) != 0) {
            ptsTime = (firstByte & 0x01) << 32 | sectionData.readUnsignedInt();
            ptsTime += ptsAdjustment;
            ptsTime &= 0x1FFFFFFFFL;
        }
        return ptsTime;
    }
}
