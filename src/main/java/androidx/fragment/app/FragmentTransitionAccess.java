package androidx.fragment.app;

/** Reaches Fragment's package-private transition callback for callers outside androidx.fragment.app. */
public final class FragmentTransitionAccess {
    public static void callStartTransitionListener(Fragment fragment, boolean calledFromOnViewCreated) {
        fragment.callStartTransitionListener(calledFromOnViewCreated);
    }
}
