package unnamed;

/** Stands for play-services' tasks Continuation: what follows a finished task. */
public interface TaskFollowUp {
    Object then(TaskResult task);
}
