package unnamed;

/** Tracks running task requests; finish is told when one ends, and whether it succeeded. */
public interface TaskRegistry {
    void finish(TaskRequest request, boolean success);
}
