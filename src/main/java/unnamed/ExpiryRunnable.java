package unnamed;

import com.zendabex.clone.webs.BaseWebCloner;

/** BaseWebCloner's posted work: 1 ends the back-to-exit window, 2 checks incognito expiry. */
public final class ExpiryRunnable implements Runnable {
    private final DelayedRunnable target;

    public ExpiryRunnable(BaseWebCloner cloner, int kind) {
        target = new DelayedRunnable(cloner, kind == 1 ? 2 : 3);
    }

    @Override
    public void run() {
        target.run();
    }
}
