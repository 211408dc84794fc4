package unnamed;

/** Stands for media3's MediaPeriod: one period of a source that can be prepared and read. */
public interface MediaPeriodLike extends MediaPeriodHandle {
}
