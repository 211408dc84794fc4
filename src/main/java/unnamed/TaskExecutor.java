package unnamed;

/** Stands for the ads SDK's task executor handed to signal sources. */
public class TaskExecutor {
}
