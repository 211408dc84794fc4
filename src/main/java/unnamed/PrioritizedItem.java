/*
 * Pairs a Task with an integer priority so that items sort by priority, lowest first.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public final class PrioritizedItem implements Comparable {
    public final Task item;
    public final int priority;

    public PrioritizedItem(int i, Task task) {
        this.priority = i;
        this.item = task;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object other) {
        // Items with equal priority compare as equal whatever their tasks are; a
        // non-PrioritizedItem argument throws ClassCastException.
        return Integer.compare(this.priority, ((PrioritizedItem) other).priority);
    }
}
