/** Dispatch action of a starting or draining generation: the block waits in the queue. */
package unnamed;

public final class QueuedAction {
    public static final QueuedAction INSTANCE = new QueuedAction();

    private QueuedAction() {
    }
}
