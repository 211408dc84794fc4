package unnamed;

import java.util.WeakHashMap;

/** Stands for androidx.core's ViewCompat statics: the per-view property animator map. */
public final class ViewCompatHelper {
    public static final WeakHashMap animatorMap = new WeakHashMap();
}
