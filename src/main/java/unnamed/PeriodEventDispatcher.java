package unnamed;

/** Stands for media3's MediaPeriodId as a source gets it when creating a period. */
public final class PeriodEventDispatcher {
    public final PeriodKey period;

    public PeriodEventDispatcher(PeriodKey period) {
        this.period = period;
    }
}
