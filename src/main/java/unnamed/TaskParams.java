package unnamed;

/** Parameters of a task run under a Mutex; CallbackDispatcher does not keep them. */
public final class TaskParams {
}
