package unnamed;

/** Times of a metadata input buffer: its time and the subsample offset it was written with. */
public final class PacketInfo {
    public long baseTimestamp;
    public long timestamp;
}
