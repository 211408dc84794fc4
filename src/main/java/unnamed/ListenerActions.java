package unnamed;

/** Stands for the ads SDK's shared listener actions; listeners of a bundle change are Runnables. */
public final class ListenerActions {
    public static final ListenerEvent BUNDLE_CHANGED = listener -> ((Runnable) listener).run();
}
