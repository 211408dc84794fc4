package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Keeps futures reachable until they are done. */
public final class FutureTracker {
    public static final Set pending = ConcurrentHashMap.newKeySet();

    public void track(ListenableFuture future) {
        pending.add(future);
        Futures.addCallback(future, new MultiTaskHandler(this, future), MoreExecutors.directExecutor());
    }
}
