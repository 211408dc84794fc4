package unnamed;

/** Stands for media3's Timeline.Period as the stuck-player check reads it. */
public final class PeriodInfo {
    public long durationUs;
    public long positionInWindowUs;
}
