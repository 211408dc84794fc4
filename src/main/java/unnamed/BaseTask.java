package unnamed;

/** Base of tasks bound to a TaskContext, with an active flag fixed at construction. */
public class BaseTask {
    public final TaskContext context;
    public final boolean active;

    public BaseTask(TaskContext context, boolean active) {
        this.context = context;
        this.active = active;
    }
}
