package unnamed;

import android.util.Log;

/** Stands for the measurement SDK's task sending a request to its service; no service is bound here, so it is logged. */
public final class ServiceTask implements Runnable {
    public final ServiceClient client;
    public final ServiceRequest request;
    public final byte kind;

    public ServiceTask(ServiceClient client, ServiceRequest request, byte kind, boolean flag) {
        this.client = client;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.d("FA", "Service request not sent, no measurement service: " + request.packageName);
    }
}
