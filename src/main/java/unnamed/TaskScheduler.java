package unnamed;

import java.util.concurrent.Executor;

/** Stands for the ads SDK's scheduler executor that future listeners run on. */
public interface TaskScheduler extends Executor {
}
