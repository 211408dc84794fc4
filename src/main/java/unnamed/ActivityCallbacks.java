package unnamed;

/** Stands for the measurement SDK's activity lifecycle callbacks component. */
public final class ActivityCallbacks extends MeasurementComponent {
    public ActivityCallbacks(MeasurementService service) {
        super(service);
    }
}
