package unnamed;

import android.content.Context;
import android.os.Looper;

/** Stands for the ads SDK's client of a Play services ads service: context, looper and the connection callbacks. */
public final class RemoteServiceClient {
    public final Context context;
    public final Looper looper;
    public final ConnectionHolder callbacks;
    public final ConnectionHolder failureListener;
    public final byte kind;

    public RemoteServiceClient(Context context, Looper looper, ConnectionHolder callbacks, ConnectionHolder failureListener, byte kind) {
        this.context = context;
        this.looper = looper;
        this.callbacks = callbacks;
        this.failureListener = failureListener;
        this.kind = kind;
    }
}
