/** Stands for kotlinx.coroutines' ChildHandleNode: the link from a job to its parent job. */
package unnamed;

public final class ParentLinkNode extends LinkNode implements ParentLink {
    private final CancelableTask parent;

    public ParentLinkNode(CancelableTask parent) {
        this.parent = parent;
    }

    @Override
    public CancelableTask getTask() {
        return parent;
    }
}
