package unnamed;

/** The period events are dispatched for (media3's MediaPeriodId in the event dispatcher). */
public final class DispatchTarget {
    public final PeriodKey period;

    public DispatchTarget(PeriodKey period) {
        this.period = period;
    }
}
