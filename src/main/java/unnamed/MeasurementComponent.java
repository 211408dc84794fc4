package unnamed;

import android.os.Looper;

/** Stands for the measurement SDK's component base: its service, and the worker-thread and initialization checks. */
public class MeasurementComponent {
    public final MeasurementService service;
    public boolean initialized;

    public MeasurementComponent(MeasurementService service) {
        this.service = service;
    }

    public void checkOnWorkerThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Not in the worker thread");
        }
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
