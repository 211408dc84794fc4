package unnamed;

/** Stands for the measurement SDK's connector to the measurement service. */
public final class ServiceConnector extends MeasurementComponent {
    public ServiceConnector(MeasurementService service) {
        super(service);
    }
}
