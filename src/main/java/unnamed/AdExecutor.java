package unnamed;

import java.util.concurrent.Executor;

/** Stands for the ads SDK's background executors. */
public interface AdExecutor extends Executor {
}
