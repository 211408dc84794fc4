package unnamed;

import android.os.IBinder;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

/** Stands for play-services' IObjectWrapper.Stub.asInterface and ObjectWrapper.unwrap. */
public final class RemoteObjects {
    public static RemoteObjectHandle fromBinder(IBinder binder) {
        return binder == null ? null : new RemoteObjectHandle(IObjectWrapper.Stub.asInterface(binder));
    }

    public static Object unwrap(RemoteObjectHandle handle) {
        return ObjectWrapper.unwrap(handle.wrapper);
    }
}
