package androidx.recyclerview.widget;

/** Reaches RecyclerView's package-private layout state for its deferred runnables outside this package. */
public final class RecyclerViewInternals {
    public static boolean isFirstLayoutComplete(RecyclerView recyclerView) {
        return recyclerView.mFirstLayoutComplete;
    }

    public static boolean isAttached(RecyclerView recyclerView) {
        return recyclerView.mIsAttached;
    }

    public static void deferLayout(RecyclerView recyclerView) {
        recyclerView.mLayoutWasDefered = true;
    }

    public static void consumePendingUpdateOperations(RecyclerView recyclerView) {
        recyclerView.consumePendingUpdateOperations();
    }

    public static void setPostedAnimatorRunner(RecyclerView recyclerView, boolean posted) {
        recyclerView.mPostedAnimatorRunner = posted;
    }
}
