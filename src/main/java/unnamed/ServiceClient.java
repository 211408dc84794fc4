package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

/** Stands for play-services' GmsClient: a client of a Google Play services binder service. */
public abstract class ServiceClient {
    public final Context context;
    public final Looper looper;
    public final int clientId;
    public final ViewBindingHolder settings;
    public final OnConnectionFailedListener failListener;
    public final ResultCallback resultCallback;

    public ServiceClient(Context context, Looper looper, int clientId, ViewBindingHolder settings, OnConnectionFailedListener failListener, ResultCallback resultCallback) {
        this.context = context;
        this.looper = looper;
        this.clientId = clientId;
        this.settings = settings;
        this.failListener = failListener;
        this.resultCallback = resultCallback;
    }

    public abstract Feature[] getApiFeatures();

    public abstract int getMinApkVersion();

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract boolean isPlayServicesRequired();

    public abstract IInterface asInterface(IBinder binder);

    /** Used as the measurement SDK's service client: the measurement service it belongs to. */
    public Object service;

    public void checkOnWorkerThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Not in the worker thread");
        }
    }

    public void checkInitialized() {
        if (service == null) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /** Whether Google Play services is installed and usable. */
    public boolean isServiceAvailable() {
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context) == 0;
    }

    public ServiceRequest buildRequest(boolean background) {
        return new ServiceRequest(context.getPackageName(), background);
    }

    /** Runs the task on the calling (worker) thread. */
    public void enqueue(Runnable task) {
        task.run();
    }
}
