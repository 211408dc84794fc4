package unnamed;

import java.util.WeakHashMap;

/** Stands for the ads SDK's registry of ad views being tracked. */
public final class TrackedViews {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
