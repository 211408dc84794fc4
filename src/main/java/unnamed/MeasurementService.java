package unnamed;

import android.content.Context;

/** Stands for the measurement SDK's service: context, config, logger and its components. */
public final class MeasurementService {
    public final Context context;
    public final MeasurementConfig config;
    public final MeasurementLogger logger = new MeasurementLogger();
    public final MeasurementUtils utils;
    public ActivityLifecycleTracker lifecycleTracker;
    public ServiceConnector connector;
    public ServiceClient serviceClient;
    public UploadScheduler uploadScheduler;

    public MeasurementService(Context context, MeasurementConfig config) {
        this.context = context;
        this.config = config;
        this.utils = new MeasurementUtils(context);
    }

    public ServiceClient getServiceClient() {
        requireComponent(serviceClient);
        return serviceClient;
    }

    public UploadScheduler getUploadScheduler() {
        requireComponent(uploadScheduler);
        return uploadScheduler;
    }

    public static void requireLogger(MeasurementLogger logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void requireUtils(MeasurementUtils utils) {
        if (utils == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void requireComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
