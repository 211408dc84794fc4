package unnamed;

/** Stands for media3's MediaPeriod.Callback: told when a period is prepared. */
public interface PeriodCallback {
}
