package unnamed;

/** Stands for media3's SeekMap.SeekPoints: the points at or before and after a seek time. */
public final class SeekPointPair {
    public final SeekEntry first;
    public final SeekEntry second;

    public SeekPointPair(SeekEntry first, SeekEntry second) {
        this.first = first;
        this.second = second;
    }
}
