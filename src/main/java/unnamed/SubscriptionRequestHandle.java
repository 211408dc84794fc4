package unnamed;

import java.util.concurrent.Executor;

/** The pending answer to a subscription request: the known subscription, or null when it was given up. */
public final class SubscriptionRequestHandle extends JobBase implements PendingResult {
    @Override
    public void addListener(Runnable listener, Executor executor) {
        invokeOnCompletion(() -> executor.execute(listener));
    }
}
