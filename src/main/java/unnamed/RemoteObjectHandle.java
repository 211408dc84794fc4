package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Stands for play-services' IObjectWrapper as received over a binder. */
public final class RemoteObjectHandle {
    public final IObjectWrapper wrapper;

    public RemoteObjectHandle(IObjectWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
