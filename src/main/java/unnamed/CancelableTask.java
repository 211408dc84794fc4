/** Stands for kotlinx.coroutines' JobSupport, as far as the link to the parent job and the completion flags. */
package unnamed;

public abstract class CancelableTask implements ParentTask {
    /** Read by callable references to this class before they run (the compiled class-init read). */
    public static final int flags = 0;

    /** Offset of parentLink, for volatile reads through Unsafe. */
    public static final long stateOffset;

    static {
        try {
            stateOffset = UnsafeAccess.unsafe.objectFieldOffset(CancelableTask.class.getDeclaredField("parentLink"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final boolean active;
    public volatile ParentLink parentLink;

    public CancelableTask(boolean active) {
        this.active = active;
    }

    /** Links this job to its parent; a parent that is no CancelableTask leaves it unlinked. */
    public final void attachParent(ParentTask parent) {
        parentLink = parent instanceof CancelableTask ? new ParentLinkNode((CancelableTask) parent) : null;
    }

    /** Whether cancelling this job completes it at once (kotlinx onCancelComplete). */
    public boolean isDone() {
        return false;
    }

    /** Whether this job handles the exceptions of its children (kotlinx handlesException). */
    public boolean isCancellable() {
        return true;
    }
}
