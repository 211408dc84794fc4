package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stands for the SDK's shared background executor. */
public final class SharedExecutors {
    public static final Executor defaultExecutor = Executors.newCachedThreadPool();
}
