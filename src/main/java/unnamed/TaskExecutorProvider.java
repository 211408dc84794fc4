package unnamed;

/** Stands for the ads SDK's dagger-style provider of the task executor. */
public interface TaskExecutorProvider {
    TaskExecutor zzb();
}
