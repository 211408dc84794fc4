package unnamed;

/** Stands for the measurement SDK's lifecycle tracker: whether the app is in the background, and its engagement tracker. */
public final class ActivityLifecycleTracker extends MeasurementComponent {
    public final EngagementTracker engagementTracker;
    public boolean inBackground;

    public ActivityLifecycleTracker(MeasurementService service, EngagementTracker engagementTracker) {
        super(service);
        this.engagementTracker = engagementTracker;
    }
}
