package unnamed;

import java.util.concurrent.Executor;

/** A result that arrives later; listeners run on their executor once it has. */
public interface PendingResult {
    void addListener(Runnable listener, Executor executor);
}
