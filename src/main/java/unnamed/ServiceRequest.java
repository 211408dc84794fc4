package unnamed;

/** Stands for the measurement SDK's request to its service: the app package and whether it is a background request. */
public final class ServiceRequest {
    public final String packageName;
    public final boolean background;

    public ServiceRequest(String packageName, boolean background) {
        this.packageName = packageName;
        this.background = background;
    }
}
