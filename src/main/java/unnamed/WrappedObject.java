package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Stands for play-services' IObjectWrapper (an object passed across a binder). */
public interface WrappedObject extends IObjectWrapper {
}
