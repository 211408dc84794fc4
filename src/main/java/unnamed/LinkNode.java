/** Stands for kotlinx.coroutines' JobNode: a node that belongs to one job. */
package unnamed;

public abstract class LinkNode {
    public abstract CancelableTask getTask();
}
