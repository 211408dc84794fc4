package unnamed;

import android.os.Binder;
import android.os.Parcel;

/** The binder a remote service answers a call through: a non-zero status code goes to the error callback. */
public final class CallbackStub extends Binder {
    public final CallRequest request;
    public final ErrorCallback callback;

    public CallbackStub(CallRequest request, ErrorCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) return false;
        int statusCode = data.readInt();
        if (statusCode != 0 && callback != null) {
            callback.onError(new Exception("Remote call failed with status " + statusCode));
        }
        return true;
    }
}
